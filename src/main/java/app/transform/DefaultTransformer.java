package app.transform;

import app.codec.MessageTransformer;
import proto.Message2;

/**
 * The message transformer a connection session uses when it is given none: each message goes out
 * as it is. Kind 21 is the one callers build.
 */
public final class DefaultTransformer implements MessageTransformer {
    public final int kind;

    public DefaultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Message2 transform(Message2 message) {
        return message;
    }
}
