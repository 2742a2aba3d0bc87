// Stand-in for RxJava's SingleFlatMap under the name singles.SingleFlatMapping: the value goes to
// the function and the single it returns is followed.
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SingleFlatMapping extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public SingleFlatMapping(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Single.wrap((SingleSource<Object>) source)
                .flatMap(v -> z60.s_2.from(fn.apply(v)))
                .subscribe(observer);
    }
}
