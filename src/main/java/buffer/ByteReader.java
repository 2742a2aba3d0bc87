package buffer;

/**
 * Reads a byte array from its start: position is the next byte to read. Reading past the end
 * throws ArrayIndexOutOfBoundsException.
 */
public final class ByteReader {
    public final byte[] data;

    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    /** The next two bytes, big-endian. */
    public static short readShort(ByteReader reader) {
        int high = reader.data[reader.position++] & 0xFF;
        int low = reader.data[reader.position++] & 0xFF;
        return (short) ((high << 8) | low);
    }
}
