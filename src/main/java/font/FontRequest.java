package font;

import app.metadata.ResolveEntry;
import app.network.protocol.IpVersion;

/**
 * All four fields are final and set once by the constructor.
 */
public final class FontRequest {
    public final IpVersion source;
    public final String familyName;
    public final String style;
    public final ResolveEntry settings;
    /** The record type the request asks for: A for IPv4, AAAA for IPv6. */
    public final dns.RecordType recordType;

    public FontRequest(String s, String s2, IpVersion ipversion, ResolveEntry resolveentry)
    {
        source = ipversion;
        familyName = s;
        style = s2;
        settings = resolveentry;
        recordType = ipversion == IpVersion.IPV6 ? dns.RecordType.AAAA : dns.RecordType.A;
    }
}
