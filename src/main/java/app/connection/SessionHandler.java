package app.connection;

import app.connect.ConnectionSession;
import proto.Message2;

/**
 * One of a connection handler's handlers: told when its session connects, of each message the
 * server sends on it, and when it disconnects.
 */
public interface SessionHandler {
    void onConnected(ConnectionSession session);

    void onMessage(ConnectionSession session, Message2 message);

    void onDisconnected(ConnectionSession session);
}
