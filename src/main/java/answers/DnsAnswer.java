package answers;

import dns.RecordType;

import java.util.Objects;

import records.DnsRecord;

/**
 * One answer record of a DNS response: the name it answers for, its record type and its time to
 * live in seconds. The kinds of record extend it with their data; equality covers these three.
 */
public abstract class DnsAnswer extends DnsRecord {
    protected DnsAnswer(String name, RecordType type, int ttl) {
        super(name, type, ttl);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DnsAnswer other = (DnsAnswer) obj;
        return ttl == other.ttl && type == other.type && Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, ttl);
    }
}
