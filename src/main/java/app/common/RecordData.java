package app.common;

/** The data of one answer record of a DNS lookup: the name it answers for and its payload. */
public final class RecordData extends dns.key.DomainLookupKey {
    public final byte[] payload;

    public RecordData(String name, byte[] payload) {
        super(name);
        this.payload = payload;
    }
}
