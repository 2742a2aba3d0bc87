// Stand-in for RxJava's SingleFromCallable and SingleFromSupplier under the name singleops.CallableSingle: each subscriber gets what the callable returns, or its failure. kind is the variant the app assembled it with.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallableSingle extends reactive.Single<Object> {
    public final Object callable;
    public final int kind;

    public CallableSingle(Object callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.fromSupplier(e70.e_2.supplier(callable)).subscribe(observer);
    }
}
