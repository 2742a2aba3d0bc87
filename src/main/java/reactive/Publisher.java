package reactive;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Consumer;

/** A message on its way to the server: ends once it has been sent, or fails. */
public abstract class Publisher extends Completion {

    /** Returns source as a Publisher, wrapping any other completion source. */
    public static Publisher publisher(Object source) {
        if (source instanceof Publisher) {
            return (Publisher) source;
        }
        CompletableSource src = (CompletableSource) source;
        return new Publisher() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                src.subscribe(observer);
            }
        };
    }

    /** This work, with onError called with its failure before the failure passes on. */
    @SuppressWarnings("unchecked")
    public final Publisher doOnError(Object onError) {
        c70.f_2<Throwable> callback = (c70.f_2<Throwable>) onError;
        Consumer<Throwable> consumer = callback::accept;
        return publisher(super.doOnError(consumer));
    }
}
