package sources;

/** Where the rides shown on the main screen come from, as the screen's module provides it. */
public final class SourceConfig {
    /** The service the rides are read from. */
    public final Object service;

    public SourceConfig(Object service) {
        this.service = service;
    }
}
