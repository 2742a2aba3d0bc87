// Stand-in for RxJava's ObservableMap (each value through the function) under the name operators.MappedStream; kind is the variant the app assembled it
// with. Built with a buffer size it is ObservableGroupBy (m70.q0_2): the function gives each value's key
// and the groups arrive as streams.KeyedStream.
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
        this(source, function, 0, kind);
    }

    /** The values grouped by the key that function gives, bufferSize values buffered a group. */
    public MappedStream(Object source, Object function, int bufferSize, int kind) {
        this.source = source;
        this.function = function;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    /** The buffer of each group; 0 when the stream maps rather than groups. */
    public final int bufferSize;

    @Override
    public void subscribe(Observer<? super Object> observer) {
        if (bufferSize > 0) {
            new m70.q0_2(source, function, bufferSize, kind).subscribe(observer);
            return;
        }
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
