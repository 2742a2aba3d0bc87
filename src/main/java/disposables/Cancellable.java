package disposables;

/** A running subscription or task that can be cancelled. */
public interface Cancellable extends a70.c_2 {
}
