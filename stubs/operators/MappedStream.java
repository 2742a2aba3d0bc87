// Stand-in for RxJava's ObservableMap (each value through the function) under the name operators.MappedStream; kind is the variant the app assembled it
// with.
package operators;

import io.reactivex.rxjava3.core.Observer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MappedStream extends reactive.Observable<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public MappedStream(Object source, Object function) {
        this(source, function, 0);
    }

    public MappedStream(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribe(Observer<? super Object> observer) {
        z60.l.from(source).map(e70.e_2.fn(function)).subscribe(observer);
    }

    /** The mapped values; value alone when the stream completes with none (defaultIfEmpty). */
    public reactive.Observable<Object> withDefault(Object value) {
        return reactive.Observable.wrap(rx().defaultIfEmpty(value));
    }

    /** Subscribes with no callbacks of its own (the function does the work); the handle stops it. */
    public io.reactivex.rxjava3.disposables.Disposable start() {
        return rx().subscribe();
    }
}
