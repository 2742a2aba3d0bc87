// Stand-in for RxJava's Single.map (named transform.SingleMapOperator): kind 0 gives the function's
// result for the single's value.
package transform;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleMapOperator extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public SingleMapOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        Single.wrap((SingleSource<Object>) source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
