package fontsession;

import font.FontRequest;

import tls.config.TlsClientHello;

/**
 * A font request with the TLS client settings it is fetched with (none when absent).
 */
public final class FontSession {
    public final FontRequest request;
    public final TlsClientHello client;

    public FontSession(FontRequest request, TlsClientHello client) {
        this.request = request;
        this.client = client;
    }
}
