// Stand-in for RxJava's SingleFlatMap under the name singles.ChainOperator: the single that the
// function returns for the source's value gives the result.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChainOperator extends reactive.SingleResult<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public ChainOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source)
                .flatMap(v -> Single.wrap((SingleSource<Object>) fn.apply(v)))
                .subscribe(observer);
    }
}
