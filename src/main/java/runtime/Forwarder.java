package runtime;

/**
 * Forwards the values it is bound to.
 */
public interface Forwarder {
    /** Stops forwarding to target. */
    void remove(Object target);
}
