package app.util4;

import java.io.IOException;

import encoding.AnimatedViewHolder;
import proto.Message2;

/** Turns a message into the bytes of its wire form, for a request field that carries it whole. */
public final class Serializer {
    private Serializer() {
    }

    public static byte[] serialize(Message2 message) throws IOException {
        return AnimatedViewHolder.encode(message);
    }

    public static byte[] encode(Message2 message) throws IOException {
        return AnimatedViewHolder.encode(message);
    }
}
