package adapters;

import sources.SourceConfig;

/** Adapts a ride source's configuration for the ride source of a screen (kind 25: the main screen's). */
public final class SourceAdapter {
    public final SourceConfig config;
    public final int kind;

    public SourceAdapter(SourceConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    /** The service the rides are read from. */
    public Object service() {
        return config.service;
    }
}
