package dnsanswers;

/**
 * One answer of a DNS response, as read: the raw bytes of its name, its record type, its time to
 * live and its record data.
 */
public final class RawAnswer {
    public final Object name;
    public final short type;
    public final int ttl;
    public final Object data;

    public RawAnswer(byte[] name, short type, int ttl, byte[] data) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.data = data;
    }
}
