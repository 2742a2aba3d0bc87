// Stand-in for RxJava's MaybeFromCallable (minified as k70.w_2): null completes empty.
package k70;

import io.reactivex.rxjava3.core.*;

public final class w_2 extends z60.g_2<Object> {
    public final Object callable;

    public w_2(Object callable) {
        this.callable = callable;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Maybe<Object> build() {
        return Maybe.defer(() -> z60.g_2.from(e70.e_2.supplier(callable).get()));
    }
}
