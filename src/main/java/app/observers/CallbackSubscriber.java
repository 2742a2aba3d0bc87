package app.observers;

import observers.CallbackObserver;

/**
 * A CallbackObserver under the name the screens give it: kind 0 watches a completion (onError,
 * onComplete), kind 1 a single value (onSuccess, onError); made without a kind it takes each value
 * and the error (onNext, onError).
 */
public final class CallbackSubscriber extends CallbackObserver {
    public CallbackSubscriber(Object onNext, Object onError) {
        super(onNext, onError);
    }

    public CallbackSubscriber(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
