package dns;

/** What a DNS response answers for the host that was asked about; the kinds of answer extend it. */
public abstract class DnsResponseAnswer {
}
