package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.ObservableSource;

import disposables.Cancellable;
import observers.CallbackObserver;

/**
 * A piece of work run for its end alone (a Completable), as the screens chain and start it.
 */
public abstract class CompletionTask extends z60.a_2 {

    static CompletionTask of(Completable completable) {
        return new CompletionTask() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                completable.subscribe(observer);
            }
        };
    }

    /** Runs the work; a failure goes to the global error handler. Cancelling stops it. */
    public Cancellable start() {
        CallbackObserver observer = new CallbackObserver(0, e70.e_2.e, e70.e_2.c);
        subscribe(observer);
        return observer;
    }

    /** This work, then next once this has ended. */
    public CompletionTask andThen(CompletionTask next) {
        return of(super.andThen((CompletableSource) next));
    }

    /** This work, then the stream, run to its end (its items are let go). */
    public CompletionTask andThenStream(ObservableSource<?> stream) {
        return of(super.andThen(stream).ignoreElements());
    }

    /** The same work; a failure is handed to onError as it passes. */
    public CompletionTask doOnDone(Object onError) {
        return of(doOnError(e70.e_2.consumer(onError)));
    }
}
