// Stand-in for RxJava's Maybe operators under the name reactive.maybe.TransformedMaybe: kind 0 hands
// on the items of the stream that function gives for the value, as one list (a single value or
// Maybe gives a list of it, or an empty one), kind 1 the value that function gives (map).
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
            source.rx().flatMap(value -> toObservable(fn.apply(value)).toList().toMaybe()).subscribe(observer);
        } else {
            source.rx().map(fn).subscribe(observer);
        }
    }

    private static io.reactivex.rxjava3.core.Observable<Object> toObservable(Object result) {
        if (result instanceof MaybeSource) {
            return io.reactivex.rxjava3.core.Maybe.wrap((MaybeSource<Object>) result).toObservable();
        }
        if (result instanceof SingleSource) {
            return io.reactivex.rxjava3.core.Single.wrap((SingleSource<Object>) result).toObservable();
        }
        if (result instanceof ObservableSource) {
            return io.reactivex.rxjava3.core.Observable.wrap((ObservableSource<Object>) result);
        }
        return result == null ? io.reactivex.rxjava3.core.Observable.empty() : io.reactivex.rxjava3.core.Observable.just(result);
    }
}
