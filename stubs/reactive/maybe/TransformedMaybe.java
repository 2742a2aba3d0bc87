// Stand-in for RxJava's Maybe operators under the name reactive.maybe.TransformedMaybe: kind 0 hands
// on the first value of the source that function gives for the value (flatMap), kind 1 the value
// that function gives (map).
package reactive.maybe;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.SingleSource;

import reactive.OptionalSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransformedMaybe extends OptionalSource<Object> {
    public final OptionalSource<Object> source;
    public final Object function;
    public final int kind;

    public TransformedMaybe(OptionalSource source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(MaybeObserver<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function<Object, Object> fn = e70.e_2.fn(function);
        if (kind == 0) {
            source.rx().flatMap(value -> toMaybe(fn.apply(value))).subscribe(observer);
        } else {
            source.rx().map(fn).subscribe(observer);
        }
    }

    private static io.reactivex.rxjava3.core.Maybe<Object> toMaybe(Object result) {
        if (result instanceof MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((MaybeSource<Object>) result);
        }
        if (result instanceof SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((SingleSource<Object>) result).toMaybe();
        }
        if (result instanceof ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((ObservableSource<Object>) result).firstElement();
        }
        return result == null ? io.reactivex.rxjava3.core.Maybe.empty() : io.reactivex.rxjava3.core.Maybe.just(result);
    }
}
