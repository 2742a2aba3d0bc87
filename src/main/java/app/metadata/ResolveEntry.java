/*
 * Immutable holder that groups a DNS resolver, the metadata context and the hostname to resolve.
 */
package app.metadata;

import dns.DnsResolver;

public final class ResolveEntry {
    public final DnsResolver response;
    public final MetadataContext context;
    public final String hostname;

    public ResolveEntry(DnsResolver response, MetadataContext context, String hostname) {
        this.response = response;
        this.context = context;
        this.hostname = hostname;
    }
}
