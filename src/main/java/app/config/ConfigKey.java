/*
 * Value key naming one configuration entry by name, source reference and origin, with equals and
 * hashCode over all three so it can key hash maps and sets.
 */
package app.config;

import java.util.Objects;

import reference.SourceRef;

public final class ConfigKey {
    public final String name;
    public final SourceRef source;
    public final ConfigOrigin origin;

    public ConfigKey(String name, SourceRef sourceRef, ConfigOrigin configSource) {
        this.name = name;
        this.source = sourceRef;
        this.origin = configSource;
    }

    public final boolean equals(Object obj) {
        // Compares the exact class; origin uses == because enum constants are single instances.
        if (obj != null && ConfigKey.class == obj.getClass()) {
            ConfigKey configKey = (ConfigKey) obj;
            return Objects.equals(this.name, configKey.name) && Objects.equals(this.source, configKey.source) && this.origin == configKey.origin;
        }
        return false;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.name, this.source, this.origin});
    }
}
