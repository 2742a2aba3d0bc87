package app.resolver;

import app.rotation.RoundRobin;

/**
 * The DNS side of a host address: the hosts to ask for and the DNS clients to ask, each taken in
 * turn.
 */
public final class DnsHostResolver {
    public final RoundRobin hostSource;
    public final RoundRobin clients;

    public DnsHostResolver(RoundRobin hostSource, RoundRobin clients) {
        this.hostSource = hostSource;
        this.clients = clients;
    }
}
