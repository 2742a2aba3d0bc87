/*
 * A state marker with no fields: any EmptyState equals any other, all hash to 0, and toString
 * prints only the class part and its brackets.
 */
package app.state3;

import app.tasks.RecordBase;

import strings.StringUtil;

public final class EmptyState extends RecordBase implements StateMarker {

    public EmptyState() {
        super(0);
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof EmptyState;
    }

    @Override
    public final int hashCode() {
        // A constant fits because all instances are equal; a SingleState holding null also hashes
        // to 0, but equals keeps the two apart by type.
        return 0;
    }

    @Override
    public final String toString() {
        int i = 0;
        Object[] values = new Object[0];
        // Field names in declaration order, separated by ';'
        String[] names;
        // With no labels the loop never runs, so the zero-length values array is never indexed.
        if ("".length() == 0) {
            names = new String[0];
        } else {
            names = "".split(";");
        }
        Class<EmptyState> type = EmptyState.class;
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
