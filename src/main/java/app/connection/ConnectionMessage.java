package app.connection;

import app.connect.ConnectionSession;
import proto.Message2;

/**
 * A message that arrived on the attached connection session, as the connection handler publishes
 * it.
 */
public final class ConnectionMessage {
    public final ConnectionSession source;
    public final Message2 message;

    public ConnectionMessage(ConnectionSession source, Message2 message) {
        this.source = source;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Message " + message + " from " + source;
    }
}
