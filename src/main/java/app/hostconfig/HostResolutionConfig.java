package app.hostconfig;

import app.resolver.DnsHostResolver;
import app.rotation.RoundRobin;

/**
 * How a connection finds its server: the hosts to take in turn with their IP versions, hosts that
 * override the service name, whether the real host is the service name, and the resolver asked.
 */
public final class HostResolutionConfig {
    public final RoundRobin hostSource;
    public final RoundRobin ipVersionSource;
    public final RoundRobin overrideSource;
    public final boolean useRealHost;
    public final DnsHostResolver hostResolver;

    public HostResolutionConfig(RoundRobin hostSource, RoundRobin ipVersionSource, RoundRobin overrideSource, boolean useRealHost, DnsHostResolver hostResolver) {
        this.hostSource = hostSource;
        this.ipVersionSource = ipVersionSource;
        this.overrideSource = overrideSource;
        this.useRealHost = useRealHost;
        this.hostResolver = hostResolver;
    }
}
