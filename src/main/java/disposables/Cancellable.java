package disposables;

/** A running subscription or task that can be cancelled. */
public interface Cancellable extends a70.c_2 {
    /** Cancels the work: the resource is disposed; the cause is not kept. */
    default void cancel(Object cause) {
        dispose();
    }
}
