// Stand-in for RxJava's Completable under the name reactive.CompletionStream (the order flow's
// name for it); thenReturn is toSingleDefault.
package reactive;

public abstract class CompletionStream extends io.reactivex.rxjava3.core.Completable {
    /** A Single that gives value once this completes, or this one's error. */
    public final <T> SingleStream<T> thenReturn(T value) {
        return SingleStream.wrap(toSingleDefault(value));
    }
}
