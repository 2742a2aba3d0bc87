// Stand-in for RxJava's MaybeMap (the value through the function; a null result or an empty source is empty) under the name maybeops.MaybeMapper. kind is the variant the app assembled it with.
package maybeops;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public class MaybeMapper extends reactive.Maybe<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MaybeMapper(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        maybeOf(source).flatMap(v -> {
            Object result = fn.apply(v);
            if (result instanceof MaybeSource) {
                return Maybe.wrap((MaybeSource<Object>) result);
            }
            return result == null ? Maybe.empty() : Maybe.just(result);
        }).subscribe(observer);
    }

    static Maybe<Object> maybeOf(Object source) {
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) source).toMaybe();
        }
        return Maybe.wrap((MaybeSource<Object>) source);
    }

    /** The value, or what the other single gives when there is none. */
    public final reactive.SingleStream<Object> orElse(io.reactivex.rxjava3.core.SingleSource<Object> other) {
        return reactive.SingleStream.wrap(rx().switchIfEmpty(other));
    }
}
