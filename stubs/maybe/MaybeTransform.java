// Stand-in for RxJava's MaybeFlatten and MaybeFilter under the name maybe.MaybeTransform: kind 0
// sends the value through the function and follows a Maybe, Single or Completable that it returns
// (a plain result is the value, null is empty); kind 1 keeps the value only when the predicate
// holds.
package maybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MaybeTransform extends reactive.Maybe<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MaybeTransform(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        Maybe<Object> upstream = maybeOf(source);
        if (kind == 1) {
            upstream.filter(e70.e_2.predicate(function)).subscribe(observer);
            return;
        }
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        upstream.flatMap(v -> {
            Object result = fn.apply(v);
            if (result instanceof MaybeSource || result instanceof SingleSource
                    || result instanceof io.reactivex.rxjava3.core.CompletableSource) {
                return maybeOf(result);
            }
            return result == null ? Maybe.empty() : Maybe.just(result);
        }).subscribe(observer);
    }

    static Maybe<Object> maybeOf(Object source) {
        if (source instanceof SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((SingleSource<Object>) source).toMaybe();
        }
        if (source instanceof io.reactivex.rxjava3.core.CompletableSource) {
            return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) source).toMaybe();
        }
        return Maybe.wrap((MaybeSource<Object>) source);
    }
}
