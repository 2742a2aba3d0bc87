package handlers;

import dns.records.DnsAnswerA;

import java.net.InetAddress;
import java.net.UnknownHostException;

import records.DnsRecord;
import records.RecordParser;

/**
 * Reads an A record: four bytes of IPv4 address. Other lengths give no record. Kind 25 is the only
 * kind built.
 */
public final class ARecordParser implements RecordParser {
    public final int kind;

    public ARecordParser(int kind) {
        this.kind = kind;
    }

    @Override
    public DnsRecord parse(String name, int ttl, byte[] data) {
        if (data == null || data.length != 4) {
            return null;
        }
        try {
            return new DnsAnswerA(name, ttl, InetAddress.getByAddress(data).getHostAddress());
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
