package com.google.firebase.messaging;

import app.connect.ConnectionSession;
import app.connection.ConnectionHandler;
import app.connection.SessionConnection;
import app.envelope.EnvelopeProcessor;
import proto.Message2;
import app.util4.KeyValuePair;

/**
 * Handles one numbered message of an envelope (a KeyValuePair of its id and the message): the message goes to
 * the connection's handler as a binary message from the envelope's session. isPush tells whether the envelope
 * was pushed by the server.
 */
public final class i_2 implements c70.i_2<Object, Object> {
    public final EnvelopeProcessor processor;
    public final boolean isPush;
    public final SessionConnection connection;

    public i_2(EnvelopeProcessor processor, boolean isPush, SessionConnection connection) {
        this.processor = processor;
        this.isPush = isPush;
        this.connection = connection;
    }

    @Override
    public Object apply_2(Object value) {
        KeyValuePair numbered = (KeyValuePair) value;
        return z60.a_2.of(io.reactivex.rxjava3.core.Completable.fromAction(() -> {
            ConnectionHandler handler = connection.handler.get();
            handler.onBinaryMessage((ConnectionSession) processor.connection, (Message2) numbered.value);
        }));
    }
}
