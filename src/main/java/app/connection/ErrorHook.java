package app.connection;

/**
 * Hears an error of the connection handler's work; kind 2 is the recovery after a connection
 * error, whose own failure is logged.
 */
public final class ErrorHook implements c70.f_2<Throwable> {
    public final ConnectionHandler handler;
    public final int kind;

    public ErrorHook(ConnectionHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        handler.logger.error("The connection recovery has failed", error);
    }
}
