package app.resolver;

import java.util.Set;

import tls.config.TlsClientHello;

import z60.s_2;

/**
 * One way of asking DNS: whether it can be given a host name to resolve, which record types it
 * answers, and the query itself.
 */
public abstract class DnsClient {
    public final boolean supportsHost;
    public final Set recordTypes;

    protected DnsClient(boolean supportsHost, Set recordTypes) {
        this.supportsHost = supportsHost;
        this.recordTypes = recordTypes;
    }

    /** Resolves the records the client hello asks for. */
    public abstract s_2 resolve(TlsClientHello query);
}
