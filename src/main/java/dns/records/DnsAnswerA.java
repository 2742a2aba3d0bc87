/*
 * An A-record answer: the base class keeps the name, record type and TTL, and this class adds the
 * IPv4 address text. Equality needs the exact same class, equal base fields and an equal address.
 * The hash combines the base hash with the address.
 */
package dns.records;

import dns.RecordType;

import java.util.Objects;

import text.TextUtil;

import strings.StringUtil;

public final class DnsAnswerA extends answers.DnsAnswer {
    public final String ip;

    public DnsAnswerA(String name, int ttl, String ip) {
        super(name, RecordType.A, ttl);
        this.ip = ip;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || DnsAnswerA.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        DnsAnswerA dnsAnswerA = (DnsAnswerA) obj;
        return Objects.equals(this.ip, dnsAnswerA.ip);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.ip);
    }

    @Override
    public final String toString() {
        StringBuilder outline4 = TextUtil.concatToBuilder("DnsAnswerA{ip='", this.ip, "', name='", this.name, "', ttl=");
        return StringUtil.appendIntTail(this.ttl, "}", outline4);
    }
}
