package ipv6;

import dns.records.DnsAnswerAaaa;

import java.net.InetAddress;
import java.net.UnknownHostException;

import records.DnsRecord;
import records.RecordParser;

/**
 * Reads an AAAA record: sixteen bytes of IPv6 address. Other lengths give no record. Kind 25 is
 * the only kind built.
 */
public final class AaaaRecordParser implements RecordParser {
    public final int kind;

    public AaaaRecordParser(int kind) {
        this.kind = kind;
    }

    @Override
    public DnsRecord parse(String name, int ttl, byte[] data) {
        if (data == null || data.length != 16) {
            return null;
        }
        try {
            return new DnsAnswerAaaa(name, ttl, InetAddress.getByAddress(data).getHostAddress());
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
