// Stand-in for RxJava's SingleDefer under the name singleops.DeferOperator: each subscriber gets the Single the supplier makes for it. kind is the variant the app assembled it with.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DeferOperator extends reactive.Single<Object> {
    public final Object supplier;
    public final int kind;

    public DeferOperator(Object supplier, int kind) {
        this.supplier = supplier;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Supplier make = e70.e_2.supplier(supplier);
        Single.defer(() -> Single.wrap((SingleSource<Object>) make.get())).subscribe(observer);
    }
}
