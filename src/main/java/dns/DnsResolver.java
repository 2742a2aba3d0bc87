package dns;

import dnswire.DnsMessageParser;

import z60.s_2;

public interface DnsResolver {

    /**
     * Interface fields are implicitly static and final, so all resolvers share this one parser.
     */
    public DnsMessageParser cache = new DnsMessageParser(2);

    /** Writes the resolvers' queries and reads their answers in the DNS wire format. */
    public app.codec.DnsCodec codec = new app.codec.DnsCodec();

    public abstract s_2 resolve(DnsRequest dnsRequest);

    public abstract String getHost();
}
