package dns;

/**
 * Reads the answer of a DNS query from the raw response bytes; null when they cannot be read.
 */
public interface DnsResponseParser {
    DnsResponseAnswer parseDnsResponse(String host, int port, byte[] data);
}
