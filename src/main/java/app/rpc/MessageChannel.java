package app.rpc;

/**
 * A channel to the messaging backend that calls are made on.
 */
public interface MessageChannel {
}
