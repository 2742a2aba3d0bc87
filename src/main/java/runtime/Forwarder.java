package runtime;

/**
 * Forwards the values it is bound to.
 */
public interface Forwarder {
}
