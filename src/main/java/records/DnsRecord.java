package records;

import dns.RecordType;

/**
 * A resource record of a DNS response, as a record parser gives it: the name it is for, its
 * record type and its time to live in seconds.
 */
public abstract class DnsRecord {
    public final String name;
    public final RecordType type;
    public final int ttl;

    protected DnsRecord(String name, RecordType type, int ttl) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
    }
}
