/*
 * Describes a group of fields keyed by index, with required and optional flags and a display name.
 * A lookup for a missing index falls back to RecordFieldScheme.DEFAULT. Equality and hashing use
 * the map and both flags but not the name.
 */
package scheme;

import app.util4.KeyValuePair;

import util.Strings;

import scheme.RecordFieldScheme;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public final class GroupScheme implements io.FieldGroupScheme {
    public final HashMap schemes;
    public final String name;
    public final boolean required;
    public final boolean optional;

    public GroupScheme(String name, boolean required, boolean optional, KeyValuePair... map) {
        schemes = Strings.toMap(map);
        this.name = name;
        this.required = required;
        this.optional = optional;
    }

    @Override
    public final boolean isRequired() {
        return required;
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override
    public final boolean isOptional() {
        return optional;
    }

    @Override
    public final RecordFieldScheme getScheme(int index) {
        // The int index is autoboxed to Integer, so lookups only hit when the map keys are
        // Integers. A missing entry yields RecordFieldScheme.DEFAULT instead of null.
        RecordFieldScheme scheme = (RecordFieldScheme) schemes.get(index);
        return scheme != null ? scheme : RecordFieldScheme.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two groups with different names but the same map and flags are equal.
        return this == obj || (obj instanceof GroupScheme && ((GroupScheme) obj).required == this.required && ((GroupScheme) obj).optional == this.optional && Objects.equals(((GroupScheme) obj).schemes, this.schemes));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.schemes, Boolean.valueOf(this.required), Boolean.valueOf(this.optional));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        // A required or optional group prints just its name. Otherwise the child names follow an
        // arrow: a group G holding records A and B prints G->A, B, in the map's iteration order.
        if (this.required || this.optional) {
            return sb.toString();
        }
        sb.append("->");
        boolean addDelimiter = true;
        // Every map value is cast to RecordScheme here to read its name.
        for (RecordScheme record : (Collection<RecordScheme>) this.schemes.values()) {
            if (!addDelimiter) {
                sb.append(", ");
            }
            sb.append(record.name);
            addDelimiter = false;
        }
        return sb.toString();
    }
}
