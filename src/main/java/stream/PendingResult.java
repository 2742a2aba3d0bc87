package stream;

/**
 * What a dialog or child screen that was just shown gives back: it ends with the result the
 * screen closed with, or empty when it closed without one.
 */
public abstract class PendingResult<T> extends reactive.Maybe<T> {
}
