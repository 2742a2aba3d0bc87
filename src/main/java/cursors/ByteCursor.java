package cursors;

/**
 * One question of a DNS response, as read: its record type and the raw bytes of its name.
 */
public final class ByteCursor {
    public final short type;
    public final byte[] name;

    public ByteCursor(short type, byte[] name) {
        this.type = type;
        this.name = name;
    }
}
