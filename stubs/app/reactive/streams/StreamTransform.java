// Stand-in for RxJava's ObservableMap and ObservableFlatMapSingle under the name
// app.reactive.streams.StreamTransform: each value goes through the function; a Single, Maybe or
// Observable that it returns is followed. kind is the variant the app assembled it with.
package app.reactive.streams;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class StreamTransform extends reactive.Stream<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public StreamTransform(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        io.reactivex.rxjava3.functions.Function fn = e70.e_2.fn(function);
        z60.l.from(source).concatMap(v -> {
            Object result = fn.apply(v);
            if (result instanceof SingleSource) {
                return Single.wrap((SingleSource<Object>) result).toObservable();
            }
            if (result instanceof MaybeSource) {
                return Maybe.wrap((MaybeSource<Object>) result).toObservable();
            }
            if (result instanceof ObservableSource) {
                return Observable.wrap((ObservableSource<Object>) result);
            }
            return Observable.just(result);
        }).subscribe(observer);
    }
}
