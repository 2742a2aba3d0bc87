package app.headers;

import app.async.StepSupplier;
import app.headerconfig.HeaderConfig;
import app.metadata.DnsRecordInfo;

/** Builds the request template (path, headers, padding, body) for a resolved record from its header config. */
public class HeaderInjector {
    /** Characters of the random x-trash padding; only the first 16 are picked. */
    public static final char[] ALPHABET = "0123456789abcdef".toCharArray();

    public final HeaderConfig config;

    public HeaderInjector(HeaderConfig config) {
        this.config = config;
    }

    /** The Maybe gives the template, or is empty when there is no config. */
    public z60.g_2 inject(DnsRecordInfo record) {
        return (z60.g_2) new StepSupplier(12, this, record).get();
    }
}
