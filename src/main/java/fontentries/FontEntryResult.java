package fontentries;

import font.FontEntry;

import tls.config.TlsClientHello;

/**
 * A loaded font entry with the TLS client settings it was fetched with.
 */
public final class FontEntryResult {
    public final FontEntry entry;
    public final TlsClientHello client;

    public FontEntryResult(FontEntry entry, TlsClientHello client) {
        this.entry = entry;
        this.client = client;
    }
}
