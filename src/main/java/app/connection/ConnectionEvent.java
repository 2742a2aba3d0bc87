package app.connection;

/** Something that happened to the server connection: its type and the error it carries, if any. */
public final class ConnectionEvent {
    public final int type;
    public final Throwable error;

    public ConnectionEvent(int type, Throwable error) {
        this.type = type;
        this.error = error;
    }
}
