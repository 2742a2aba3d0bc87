/*
 * Lookup key for a DNS question, which adds a record type to the inherited name.
 */
package dns.key;

import java.util.Objects;

public final class QuestionKey extends DomainLookupKey {
    public final String type;

    public QuestionKey(String name, String type) {
        super(name);
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is required. Two keys match only when both name and type are equal,
        // including when both are null, and hashCode hashes the same pair.
        if (obj == null || QuestionKey.class != obj.getClass()) {
            return false;
        }
        QuestionKey name = (QuestionKey) obj;
        return Objects.equals(this.name, name.name) && Objects.equals(this.type, name.type);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.name, this.type);
    }
}
