package reactive;

import completable.TaskObserver;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * A source of one Completable signal: each subscription hands the producer an observer over the
 * subscriber's emitter.
 */
public interface CompletableProducer extends CompletableOnSubscribe {
    void subscribeCompletable(TaskObserver observer);

    @Override
    default void subscribe(CompletableEmitter emitter) {
        subscribeCompletable(new TaskObserver() {
            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }
        });
    }
}
