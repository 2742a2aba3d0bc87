/*
 * A state marker wrapping one enum value, compared and hashed by that value alone; a null value is
 * allowed because Objects.equals and Objects.hashCode accept it.
 */
package app.state3;

import app.tasks.RecordBase;

import strings.StringUtil;

import java.util.Objects;

public final class SingleState extends RecordBase implements StateMarker {

    public final Enum value;

    public SingleState(Enum value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SingleState) {
            SingleState other = (SingleState) o;
            if (Objects.equals(value, other.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, and equal values give equal hashes, matching equals.
        return Objects.hashCode(value);
    }

    @Override
    public final String toString() {
        Object[] values = new Object[1];
        int i = 0;
        values[0] = value;
        // Field names in declaration order, separated by ';'
        String[] names;
        // One label for the one value, so the output holds a single label=value pair inside the
        // brackets.
        if ("a".length() == 0) {
            names = new String[0];
        } else {
            names = "a".split(";");
        }
        Class<SingleState> type = SingleState.class;
        StringBuilder builder = new StringBuilder();
        StringUtil.appendClassName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
