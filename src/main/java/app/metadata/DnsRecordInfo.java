package app.metadata;

/**
 * Record type code, owner name and payload. All three are set once.
 */
public final class DnsRecordInfo {
    public final int type;
    public final String name;
    public final dns.key.ViewLazyInitializer data;

    public DnsRecordInfo(int type, String name, dns.key.ViewLazyInitializer data) {
        this.type = type;
        this.name = name;
        this.data = data;
    }
}
