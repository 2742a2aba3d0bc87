/*
 * An AAAA-record answer carrying the IPv6 address as text next to the name and TTL kept by the
 * base class.
 */
package dns.records;

import dns.RecordType;

import java.util.Objects;

import text.TextUtil;

import strings.StringUtil;

public final class DnsAnswerAaaa extends answers.DnsAnswer {
    public final String ip;

    public DnsAnswerAaaa(String name, int ttl, String ip) {
        super(name, RecordType.AAAA, ttl);
        this.ip = ip;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only an object of exactly this class can be equal, so an A answer with the same address
        // text never is.
        if (obj == null || DnsAnswerAaaa.class != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        DnsAnswerAaaa dnsAnswerAaaa = (DnsAnswerAaaa) obj;
        return Objects.equals(this.ip, dnsAnswerAaaa.ip);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(super.hashCode(), this.ip);
    }

    @Override
    public final String toString() {
        StringBuilder outline4 = TextUtil.concatToBuilder("DnsAnswerAAAA{ip='", this.ip, "', name='", this.name, "', ttl=");
        return StringUtil.appendIntTail(this.ttl, "}", outline4);
    }
}
