package dns;

import dnswire.DnsMessageParser;

import z60.s_2;

public interface DnsResolver {

    /**
     * Interface fields are implicitly static and final, so all resolvers share this one parser.
     */
    public DnsMessageParser cache = new DnsMessageParser(2);

    public abstract s_2 resolve(DnsRequest dnsRequest);

    public abstract String getHost();
}
