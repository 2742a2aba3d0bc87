// Stand-in for RxJava's ObservableMap (named operators.stream.TransformStream): each value goes
// through the function.
package operators.stream;

import io.reactivex.rxjava3.core.Observer;

/**
 * Each value goes through the function; kind is never read.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class TransformStream extends reactive.EventStream<Object> {
    public final Object source;
    public final Object function;
    public final int kind;

    public TransformStream(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        z60.l.from(source).map(e70.e_2.fn(function)).subscribe(observer);
    }
}
