package connection;

/** A connection to the server: opened once, asked whether it is up, and handed messages to send. */
public interface Connection {
    void open();

    boolean isConnected();

    /** Sends the message while connected. */
    void submit(Object message);
}
