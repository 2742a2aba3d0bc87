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

    public FontRequest(String s, String s2, IpVersion ipversion, ResolveEntry resolveentry)
    {
        source = ipversion;
        familyName = s;
        style = s2;
        settings = resolveentry;
    }
}
