package connection;

/**
 * A notification sent to the server over the connection, carrying its data.
 */
public final class Notification {
    public final Object data;

    public Notification(Object data) {
        this.data = data;
    }
}
