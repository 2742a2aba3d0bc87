package observers;

/**
 * A CallbackObserver for a completion (kind 0: onError, onComplete) or a single value (kind 1:
 * onSuccess, onError).
 */
public final class CallbackCompletionObserver extends CallbackObserver {
    public CallbackCompletionObserver(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
