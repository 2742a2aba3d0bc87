package dnswire;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.ConcurrentHashMap;

import app.util4.KeyValuePair;
import dns.RecordType;

/**
 * Reads DNS messages in the wire format (RFC 1035): the record types it knows, by their type code,
 * and the names, with their compression pointers.
 */
public final class DnsMessageParser {
    public final int kind;
    public final ConcurrentHashMap<Short, RecordType> recordTypes = new ConcurrentHashMap<>();

    public DnsMessageParser(int kind) {
        this.kind = kind;
        for (RecordType type : RecordType.values()) {
            recordTypes.put((short) type.code, type);
        }
    }

    /**
     * The name at offset, its labels joined by dots, with the number of bytes it takes at offset (a
     * compression pointer ends it and takes two). A name that runs past the message, or whose
     * pointers loop, gives -1 as its length.
     */
    public static KeyValuePair readName(int offset, byte[] message) {
        ByteArrayOutputStream name = new ByteArrayOutputStream();
        int position = offset;
        int consumed = -1;
        int jumps = 0;
        while (true) {
            if (position < 0 || position >= message.length) {
                return new KeyValuePair(name.toByteArray(), -1);
            }
            int length = message[position] & 255;
            if (length == 0) {
                if (consumed < 0) {
                    consumed = position + 1 - offset;
                }
                return new KeyValuePair(name.toByteArray(), consumed);
            }
            if ((length & 0xC0) == 0xC0) {
                if (position + 1 >= message.length || ++jumps > message.length) {
                    return new KeyValuePair(name.toByteArray(), -1);
                }
                if (consumed < 0) {
                    consumed = position + 2 - offset;
                }
                position = ((length & 0x3F) << 8) | (message[position + 1] & 255);
                continue;
            }
            if (position + 1 + length > message.length) {
                return new KeyValuePair(name.toByteArray(), -1);
            }
            if (name.size() > 0) {
                name.write('.');
            }
            name.write(message, position + 1, length);
            position += 1 + length;
        }
    }
}
