package streams;

/**
 * A completion on its way to its observer: the observer told when the work has ended, and the
 * subscription let go at that moment.
 */
public final class PendingCompletion {
    public final Object observer;
    public final Object disposable;

    public PendingCompletion(Object observer, Object disposable) {
        this.observer = observer;
        this.disposable = disposable;
    }
}
