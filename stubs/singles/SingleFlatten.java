// Stand-in for RxJava's SingleFlatMap under the name singles.SingleFlatten: the value goes to the
// function; a single it returns is followed, any other value is the result.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFlatten extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public SingleFlatten(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source)
                .flatMap(v -> {
                    Object result = fn.apply(v);
                    return result instanceof SingleSource ? (SingleSource<Object>) result : Single.just(result);
                })
                .subscribe(observer);
    }
}
