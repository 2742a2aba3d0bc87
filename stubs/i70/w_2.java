// Stand-in for RxJava's observable conversions (minified as i70.w_2). variant 0 Completable.toObservable;
// otherwise the callable's result (a source is subscribed to, a value is emitted).
package i70;

import io.reactivex.rxjava3.core.*;

public final class w_2 extends z60.l<Object> {
    public final Object source;
    public final int variant;

    public w_2(Object source, int variant) {
        this.source = source;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Observable<Object> build() {
        if (variant == 0) {
            return z60.a_2.from(source).toObservable();
        }
        return Observable.defer(() -> z60.l.from(e70.e_2.supplier(source).get()));
    }
}
