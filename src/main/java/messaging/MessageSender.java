package messaging;

/**
 * Sends messages over the session it holds.
 */
public final class MessageSender {
    public final Object session;

    public MessageSender(Object session) {
        this.session = session;
    }
}
