// Stand-in for RxJava's SingleResumeNext under the name chains.ResumeOperator (also imported as
// singles.SingleHandling): kind 0, an error goes to the function and the single it returns takes the
// failed one's place; kind 1, the value goes through the function, and on an error the function's
// value for none takes its place (the place picker's waypoint, kept when its address lookup fails).
package chains;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ResumeOperator extends reactive.Single<Object> {
    public final Object source;
    public final Object function;
    public final int variant;

    public ResumeOperator(Object source, Object function, int variant) {
        this.source = source;
        this.function = function;
        this.variant = variant;
    }

    @Override
    public void subscribe(SingleObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        if (variant == 1) {
            Single.wrap((SingleSource<Object>) source).map(fn).onErrorReturn(e -> fn.apply(null)).subscribe(observer);
            return;
        }
        Single.wrap((SingleSource<Object>) source)
                .onErrorResumeNext(e -> z60.s_2.from(fn.apply(e)))
                .subscribe(observer);
    }
}
