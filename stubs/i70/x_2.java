// Stand-in for RxJava's CompletableToSingle (minified as i70.x_2): emits the supplied value, or the
// fixed value when there is no supplier, once the Completable completes.
package i70;

import io.reactivex.rxjava3.core.*;

public final class x_2 extends z60.s_2<Object> {
    public final Object source;
    public final Object supplier;
    public final Object value;
    public final int variant;

    public x_2(Object source, Object supplier, Object value, int variant) {
        this.source = source;
        this.supplier = supplier;
        this.value = value;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Single<Object> build() {
        Completable src = z60.a_2.from(source);
        if (supplier != null) {
            return src.toSingle(e70.e_2.supplier(supplier));
        }
        return src.toSingleDefault(value);
    }
}
