package app.flow2;

import app.connection.ConnectionHandler;

/**
 * Runs when the connection handler's work ends early; kind 10 is the recovery after a connection
 * error being disposed, which is logged.
 */
public final class ConnectionRecoveryAction implements c70.a_2 {
    public final ConnectionHandler handler;
    public final int kind;

    public ConnectionRecoveryAction(ConnectionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.logger.info("The connection recovery was disposed");
    }
}
