package app.metadata;

/**
 * Record type code, owner name and payload. All three are set once.
 */
public final class DnsRecordInfo {
    public final int type;
    public final String name;
    public final dns.key.DomainLookupKey data;
    /**
     * Where requests for the record finally go: the host its data answers for (the record's name
     * when it has no data), on the HTTPS port.
     */
    public final app.endpoint.Endpoint endpoint;

    public DnsRecordInfo(int type, String name, dns.key.DomainLookupKey data) {
        this.type = type;
        this.name = name;
        this.data = data;
        this.endpoint = new app.endpoint.Endpoint(data != null && data.name != null ? data.name : name, 443);
    }

    /** The host the record is for: its name. */
    public String getHost() {
        return name;
    }
}
