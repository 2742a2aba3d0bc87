// Stand-in for RxJava's Completable under the name reactive.CompletableTask: a task that completes
// or fails, subscribed with a completable observer.
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;

public abstract class CompletableTask extends Completable {
    /** The given completable as a task. */
    public static CompletableTask wrap(CompletableSource source) {
        if (source instanceof CompletableTask) {
            return (CompletableTask) source;
        }
        return new CompletableTask() {
            @Override
            protected void subscribeActual(CompletableObserver observer) {
                source.subscribe(observer);
            }
        };
    }
}
