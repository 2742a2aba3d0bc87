/*
 * Immutable value pairing a trash string with a pingJitter number, compared, hashed and printed by
 * both fields.
 */
package app.entropy;

import java.util.Objects;

public final class EntropyConfig {
    public final String trash;
    public final long pingJitter;

    public EntropyConfig(String trash, long pingJitter) {
        this.trash = trash;
        this.pingJitter = pingJitter;
    }

    @Override
    public final boolean equals(Object obj) {
        // Requires the exact class, so instances of any other class never compare equal; a null
        // trash matches only another null trash.
        if (obj == null || EntropyConfig.class != obj.getClass()) {
            return false;
        }
        EntropyConfig entropyConfig = (EntropyConfig) obj;
        return Objects.equals(this.trash, entropyConfig.trash) && Long.valueOf(this.pingJitter).equals(entropyConfig.pingJitter);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.trash, Long.valueOf(this.pingJitter));
    }

    @Override
    public final String toString() {
        return "EntropyConfig{trash='" + this.trash + "', pingJitter=" + this.pingJitter + '}';
    }
}
