package runtime;

/**
 * Forwards the values it is bound to.
 */
public interface Forwarder {
    /** Stops forwarding to the target it was bound to. */
    void remove(Object target);
}
