package app.api;

import java.io.IOException;
import proto.Message2;
import wire.ProtoWriter;

/**
 * A message sent with padding: the message itself, then as many padding bytes as the padding
 * policy gives for its size, so that sizes on the wire say less about what was sent.
 */
public final class PaddedMessage implements Message2 {
    public Message2 message;
    public byte[] padding;

    @Override
    public int getId() {
        return 11892;
    }

    @Override
    public void writeFields(ProtoWriter out, boolean withTypes, Class<?> cls) throws IOException {
        if (message != null) {
            out.writeMessage(2, withTypes, null, message);
        }
        if (padding != null) {
            out.writeBytes(3, padding);
        }
    }
}
