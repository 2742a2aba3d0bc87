// Stand-in for RxJava's CompletableDefer (variant 0: subscribes to the Completable the supplier returns)
// and CompletableErrorSupplier (variant 1: fails with the supplied Throwable), merged as i70.h_2; an
// action given to variant 0 is run instead.
package i70;

import io.reactivex.rxjava3.core.*;

public final class h_2 extends z60.a_2 {
    public final Object supplier;
    public final int variant;

    public h_2(Object supplier, int variant) {
        this.supplier = supplier;
        this.variant = variant;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        build().subscribe(observer);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    Completable build() {
        if (variant == 1) {
            if (supplier instanceof Throwable) {
                return Completable.error((Throwable) supplier);
            }
            return Completable.error(() -> (Throwable) e70.e_2.supplier(supplier).get());
        }
        if (!e70.e_2.isSupplier(supplier)) {
            return Completable.fromAction(e70.e_2.action(supplier));
        }
        return Completable.defer(() -> z60.a_2.from(e70.e_2.supplier(supplier).get()));
    }
}
