package reactive;


import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;


/** A piece of work that ends, or fails, once subscribed to: the app's completion over the core. */
public abstract class Completion extends CompletionTask {

    /** Returns source as a Completion, wrapping any other completion source. */
    public static Completion completion(Object source) {
        if (source instanceof Completion) {
            return (Completion) source;
        }
        CompletableSource src = (CompletableSource) source;
        return new Completion() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                src.subscribe(observer);
            }
        };
    }

    /** This work, then next once this has ended. */
    public final Completion andThen(Completion next) {
        return completion(super.andThen((CompletableSource) next));
    }

    /** This work, then the values of next once this has ended. */
    @SuppressWarnings("unchecked")
    public final <T> Observable<T> andThen(Observable<T> next) {
        return Observable.wrap(super.andThen((io.reactivex.rxjava3.core.ObservableSource<T>) next));
    }

    /** This work, then next once this has ended (the same as {@link #andThen}). */
    public final Completion concatWith(Completion next) {
        return andThen(next);
    }
}
