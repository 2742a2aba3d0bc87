package app.connection;

/**
 * The content of an event the connection handler posts; kind 2 is a text that came over the socket.
 */
public final class SocketTextPayload {
    public final int kind;
    public final String text;

    public SocketTextPayload(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
