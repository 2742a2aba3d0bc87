package records;

/**
 * Reads the data of one DNS answer of its record type into a record; null when it cannot.
 */
public interface RecordParser {
    DnsRecord parse(String name, int ttl, byte[] data);
}
