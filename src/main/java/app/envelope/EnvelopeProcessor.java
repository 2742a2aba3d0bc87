package app.envelope;

/** One envelope of messages that arrived on a connection, to be handed on in order. */
public final class EnvelopeProcessor {
    public final Object envelope;
    public final Object connection;

    public EnvelopeProcessor(Object envelope, Object connection) {
        this.envelope = envelope;
        this.connection = connection;
    }
}
