package maybe;

import io.reactivex.rxjava3.core.MaybeEmitter;

/**
 * The observer side of a Maybe fed by a task: a value, completion without one, or an error, each
 * passed to the subscriber's emitter.
 */
public final class MaybeTaskObserver {
    public final MaybeEmitter<Object> emitter;

    public MaybeTaskObserver(MaybeEmitter<Object> emitter) {
        this.emitter = emitter;
    }

    public boolean isDisposed() {
        return emitter.isDisposed();
    }

    public void onSuccess(Object value) {
        emitter.onSuccess(value);
    }

    public void onComplete() {
        emitter.onComplete();
    }

    public void onError(Throwable error) {
        emitter.onError(error);
    }
}
