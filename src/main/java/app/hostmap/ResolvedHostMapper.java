package app.hostmap;

import app.network.protocol.IpVersion;

/**
 * Kind 25: what the DNS answers for a connection's host give: the host asked about, the name the
 * service is reached under, the IP version chosen and the answers themselves.
 */
public final class ResolvedHostMapper implements c70.i_2 {
    /** A host worked out for a connection. */
    public static final class ResolvedHost {
        public final String hostName;
        public final String serviceHost;
        public final IpVersion ipVersion;
        public final Object answers;

        public ResolvedHost(String hostName, String serviceHost, IpVersion ipVersion, Object answers) {
            this.hostName = hostName;
            this.serviceHost = serviceHost;
            this.ipVersion = ipVersion;
            this.answers = answers;
        }
    }

    public final String hostName;
    public final String serviceHost;
    public final IpVersion ipVersion;
    public final int kind;

    public ResolvedHostMapper(String hostName, String serviceHost, IpVersion ipVersion, int kind) {
        this.hostName = hostName;
        this.serviceHost = serviceHost;
        this.ipVersion = ipVersion;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answers) {
        return new ResolvedHost(hostName, serviceHost, ipVersion, answers);
    }
}
