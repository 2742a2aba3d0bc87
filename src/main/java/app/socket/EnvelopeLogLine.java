package app.socket;

import proto.Message2;

import java.util.function.Supplier;

/**
 * A session's log line for one message of an envelope, built only when the logger writes it: the
 * direction arrow, the session, the message's index in the envelope and whether the envelope is a
 * request ("req") or not ("msg"). Kind 0 is logged at trace level, kind 1 at the default level.
 */
public final class EnvelopeLogLine implements Supplier<String> {
    public final String direction;
    public final String session;
    public final long index;
    public final String envelopeKind;
    public final Message2 message;
    public final int kind;

    public EnvelopeLogLine(String direction, String session, long index, String envelopeKind, Message2 message, int kind) {
        this.direction = direction;
        this.session = session;
        this.index = index;
        this.envelopeKind = envelopeKind;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public String get() {
        return direction + " " + session + " " + direction + " env#" + index + "-" + envelopeKind + ": " + message;
    }

    @Override
    public String toString() {
        return get();
    }
}
