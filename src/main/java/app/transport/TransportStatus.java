package app.transport;

/**
 * The state of a transfer over the transport: done once it has finished, one way or another.
 */
public interface TransportStatus {
    boolean isDone();
}
