package app.socket;

import app.model.ResponseEnvelope;
import proto.Message2;

import java.util.function.Supplier;

/**
 * A session's log line for one message, built only when the logger writes it: the direction
 * arrow, the session and the message. Kind 3 is a response and shows its request id; kinds 0 to 2
 * differ only in the level they are logged at.
 */
public final class MessageLogLine implements Supplier<String> {
    public final String direction;
    public final String session;
    public final Message2 message;
    public final int kind;

    public MessageLogLine(String direction, String session, Message2 message, int kind) {
        this.direction = direction;
        this.session = session;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind == 3) {
            ResponseEnvelope response = (ResponseEnvelope) message;
            return direction + " " + session + " " + direction + " res#" + response.requestId + ": " + response.message;
        }
        return direction + " " + session + " " + direction + " " + message;
    }

    @Override
    public String toString() {
        return get();
    }
}
