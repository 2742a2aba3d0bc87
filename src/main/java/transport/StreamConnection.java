package transport;

/**
 * A multiplexed connection: the streams that are open on it.
 */
public interface StreamConnection {
    StreamState[] activeStreams();
}
