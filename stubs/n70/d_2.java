// Stand-in for RxJava's SingleFromCallable (minified as n70.d_2): emits what the callable returns; a
// returned Single is subscribed to instead, as Single.defer does.
package n70;

import io.reactivex.rxjava3.core.*;

public class d_2 extends z60.s_2<Object> {
    public final Object callable;
    public final int variant;

    public d_2(Object callable, int variant) {
        this.callable = callable;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Single<Object> build() {
        return Single.defer(() -> z60.s_2.from(e70.e_2.supplier(callable).get()));
    }
}
