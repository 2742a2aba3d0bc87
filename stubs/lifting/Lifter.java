// Stand-in for RxJava's MaybeFlatten and MaybeOnErrorComplete (named lifting.Lifter): kind 0 sends each value of the source through the function, whose Maybe gives the result; kind 1 completes empty on an error the function (a predicate) accepts.
package lifting;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Lifter extends reactive.Maybe<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public Lifter(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Maybe<Object> upstream = Maybe.wrap((MaybeSource<Object>) source);
        if (kind == 0) {
            upstream.flatMap(value -> (MaybeSource<Object>) fn.apply(value)).subscribe(observer);
        } else {
            upstream.onErrorComplete(error -> (Boolean) fn.apply(error)).subscribe(observer);
        }
    }
}
