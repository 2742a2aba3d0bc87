package reactive;

/**
 * Signals a value or an error to one subscriber.
 */
public interface ValueEmitter {
}
