package dnsmodel;

import dns.DnsResponseAnswer;

/**
 * The answer read from a DNS response for a host and port: the query id, the queried name and the
 * data of the last CNAME record (null when there was none).
 */
public final class ParsedDnsAnswer extends DnsResponseAnswer {
    public final String host;

    public final int port;

    public final int id;

    public final String reversedHost;

    public final byte[] ip;

    public ParsedDnsAnswer(String host, int port, int id, String reversedHost, byte[] ip) {
        this.host = host;
        this.port = port;
        this.id = id;
        this.reversedHost = reversedHost;
        this.ip = ip;
    }
}
