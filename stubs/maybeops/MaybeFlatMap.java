// Stand-in for RxJava's MaybeFlatten (named maybeops.MaybeFlatMap): each value of the source goes
// through the function, whose Maybe gives the result.
package maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeFlatMap extends z60.g_2<Object> {
    public final MaybeSource source;
    public final Object function;
    public final int kind;

    public MaybeFlatMap(MaybeSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        Maybe.wrap((MaybeSource<Object>) source).flatMap(value -> (MaybeSource<Object>) fn.apply(value)).subscribe(observer);
    }
}
