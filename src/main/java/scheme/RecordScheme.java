/*
 * Describes a record with a port, a strictness flag, a name and a map of field groups by index. A
 * missing index resolves to STRICT_DEFAULT when strict and to DEFAULT otherwise. Equality and
 * hashing use port, strict and the map but not the name.
 */
package scheme;

import app.util4.KeyValuePair;

import util.Strings;

import scheme.RecordFieldScheme;

import java.util.Collection;
import java.util.HashMap;
import java.util.Objects;

public final class RecordScheme implements RecordFieldScheme {
    public final int port;
    public final HashMap schemes;
    public final boolean strict;
    public final String name;

    public RecordScheme(int port, String name, boolean strict, KeyValuePair... map) {
        schemes = Strings.toMap(map);
        this.port = port;
        this.name = name;
        this.strict = strict;
    }

    @Override
    public final io.FieldGroupScheme getScheme(int index) {
        io.FieldGroupScheme scheme = (io.FieldGroupScheme) this.schemes.get(index);
        if (scheme != null) {
            return scheme;
        }
        return strict ? io.FieldGroupScheme.STRICT_DEFAULT : io.FieldGroupScheme.DEFAULT;
    }

    @Override
    public final boolean isDefault() {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RecordScheme) {
            RecordScheme other = (RecordScheme) obj;
            if (this.port == other.port && this.strict == other.strict && Objects.equals(this.schemes, other.schemes)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The constant false is the same for every record, so it does not change which records
        // hash alike.
        return Objects.hash(this.schemes, Integer.valueOf(this.port), Boolean.FALSE, Boolean.valueOf(this.strict));
    }

    @Override
    public final String toString() {
        // Prints the name followed by the group names in braces. A record R with groups A and B
        // gives R{A, B}, and an empty map gives R{}.
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        sb.append("{");
        boolean addDelimiter = true;
        for (GroupScheme group : (Collection<GroupScheme>) this.schemes.values()) {
            if (!addDelimiter) {
                sb.append(", ");
            }
            sb.append(group.name);
            addDelimiter = false;
        }
        sb.append("}");
        return sb.toString();
    }
}
