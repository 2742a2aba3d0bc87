package app.support;

import app.handler.MetadataSource;

/** Two stores side by side: the primary one and the secondary one. */
public final class DualStore implements MetadataSource {
    public final Object primary;
    public final Object secondary;

    public DualStore(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
