/*
 * Decodes the varint-keyed wire format into messages, over a window of a byte array bounded by pos
 * and limit. parse and readMessage both reach readBody, which reads the id, builds an empty
 * message from the registry and hands each field's tag to the message's readField. It skips any
 * field the message does not claim, and the message calls back into the read methods here for its
 * values. Every byte read passes through advance, so a read past limit fails with
 * ProtoReadException.
 */
package proto;

import app.buffer.ByteBufWrap;
import app.ui.ExpandableViewBase;
import app.ui.TransportContext;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import types.MessageType;

/**
 * Reads messages written by {@link wire.ProtoWriter}. Each field is a key (tag << 3 | wire type)
 * and a value: 0 varint, 1 eight bytes, 2 length and bytes, 5 four bytes. A message starts with
 * its id as field 1; a nested message is a length-delimited field.
 */
public class ProtoReader {
    private final byte[] buf;
    private int pos;
    /**
     * This is the end of the message being read; readMessage narrows it to a nested message and
     * restores it afterwards.
     */
    private int limit;

    public ProtoReader(byte[] buf) {
        this(buf, 0, buf.length);
    }

    public ProtoReader(byte[] buf, int offset, int length) {
        this.buf = buf;
        this.pos = offset;
        this.limit = offset + length;
    }

    /** Reads one whole message from {@code data}, looking its id up in {@code registry}. */
    public static Message2 parse(byte[] data, ExpandableViewBase registry) throws ProtoReadException {
        return new ProtoReader(data).readBody(registry);
    }

    public Message2 readMessage(ExpandableViewBase registry) throws ProtoReadException {
        int length = readInt();
        // A negative length, or one that reaches past the current window, is rejected before limit
        // is moved.
        if (length < 0 || length > limit - pos) {
            throw new ProtoReadException("Truncated message");
        }
        // For pos 10, limit 50 and length 5, the window becomes 10 to 15; after the body, pos is
        // 15 and limit is 50 again.
        int outer = limit;
        limit = pos + length;
        Message2 message = readBody(registry);
        pos = limit;
        limit = outer;
        return message;
    }

    public Message2 readMessage(ByteBufWrap registry) throws ProtoReadException {
        return readMessage(registry.registry);
    }

    public Message2 readMessage(MessageType registry) throws ProtoReadException {
        return readMessage(registry.registry);
    }

    public Message2 readMessage(TransportContext registry) throws ProtoReadException {
        return readMessage(registry.registry);
    }

    private Message2 readBody(ExpandableViewBase registry) throws ProtoReadException {
        // Key 8 is tag 1 with wire type 0, the varint id that every message starts with.
        if (readKey() != (1 << 3)) {
            throw new ProtoReadException("Message id expected");
        }
        int id = readInt();
        EmptyMessageFactory builder = lookup(registry, id);
        if (builder == null) {
            throw new ProtoReadException("Unknown message id " + id);
        }
        Message2 message = builder.build();
        while (pos < limit) {
            int key = readKey();
            boolean known;
            try {
                // The message reads the value itself through this reader; an IOException keeps
                // only its text in the ProtoReadException.
                known = message.readField(this, registry, key >>> 3);
            } catch (IOException e) {
                throw new ProtoReadException(e.getMessage());
            }
            if (!known) {
                skip(key & 7);
            }
        }
        if (!message.isInitialized()) {
            throw new ProtoReadException("Required fields missing in " + message.getClass().getSimpleName());
        }
        return message;
    }

    private static EmptyMessageFactory lookup(ExpandableViewBase registry, int id) {
        // container is checked before source, so an id present in both is built from container's
        // factory. A holder that is not a Map, or that maps the id to anything else, is passed
        // over.
        for (Object holder : new Object[] {registry.container, registry.source}) {
            if (holder instanceof Map && ((Map<?, ?>) holder).get(id) instanceof EmptyMessageFactory) {
                return (EmptyMessageFactory) ((Map<?, ?>) holder).get(id);
            }
        }
        return null;
    }

    private int readKey() throws ProtoReadException {
        int key = readInt();
        // Keys 0 to 7 carry tag 0, which no field may use.
        if (key >>> 3 == 0) {
            throw new ProtoReadException("Invalid field tag");
        }
        return key;
    }

    private void skip(int wireType) throws ProtoReadException {
        switch (wireType) {
            case 0:
                readLong();
                return;
            case 1:
                advance(8);
                return;
            case 2:
                advance(readInt());
                return;
            case 5:
                advance(4);
                return;
            default:
                throw new ProtoReadException("Unknown wire type " + wireType);
        }
    }

    private int advance(int count) throws ProtoReadException {
        if (count < 0 || count > limit - pos) {
            throw new ProtoReadException("Truncated message");
        }
        int start = pos;
        pos += count;
        return start;
    }

    public long readLong() throws ProtoReadException {
        long value = 0;
        // Each byte gives seven bits, low group first, and reading goes on while the high bit is
        // set, for at most ten bytes. For example, bytes AC 02 give 0x2C plus 2 shifted left by 7,
        // which is 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = buf[advance(1)];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new ProtoReadException("Malformed varint");
    }

    public long readInt64() throws ProtoReadException {
        return readLong();
    }

    public int readInt() throws ProtoReadException {
        // Keeps only the low 32 bits, so a length beyond the int range can come out negative, and
        // advance then rejects it.
        return (int) readLong();
    }

    public int readInt32() throws ProtoReadException {
        return readInt();
    }

    public int readEnum() throws ProtoReadException {
        return readInt();
    }

    public boolean readBoolean() throws ProtoReadException {
        return readLong() != 0;
    }

    public boolean readBool() throws ProtoReadException {
        return readBoolean();
    }

    public double readDouble() throws ProtoReadException {
        int at = advance(8);
        long bits = 0;
        // The bytes are little-endian: walking from the last byte down leaves the byte at position
        // at in the lowest bits.
        for (int i = 7; i >= 0; i--) {
            bits = (bits << 8) | (buf[at + i] & 0xff);
        }
        return Double.longBitsToDouble(bits);
    }

    public float readFloat() throws ProtoReadException {
        int at = advance(4);
        int bits = 0;
        for (int i = 3; i >= 0; i--) {
            bits = (bits << 8) | (buf[at + i] & 0xff);
        }
        return Float.intBitsToFloat(bits);
    }

    public byte[] readBytes() throws ProtoReadException {
        // advance checks the length before the array is made, so a bad length fails without
        // allocating.
        int length = readInt();
        int at = advance(length);
        byte[] bytes = new byte[length];
        System.arraycopy(buf, at, bytes, 0, length);
        return bytes;
    }

    public String readString() throws ProtoReadException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }
}
