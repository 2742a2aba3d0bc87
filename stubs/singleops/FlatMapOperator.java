// Stand-in for RxJava's SingleFlatMap under the name singleops.FlatMapOperator: the source's value goes through the function, whose Single gives the result. kind is the variant the app assembled it with.
package singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class FlatMapOperator extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public FlatMapOperator(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source).flatMap(value -> (SingleSource<Object>) fn.apply(value)).subscribe(observer);
    }
}
