package app.queue;

/**
 * The messages a screen shows, in turn; the one shown now is current.
 */
public interface MessageQueue {
    Message current();

    /** One message: the title a screen shows for it. */
    interface Message {
        String title();
    }
}
