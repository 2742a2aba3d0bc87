/*
 * Immutable value of seven fields, built through RecordBase with 0, with value-based equals,
 * hashCode and toString. equals and hashCode both cover every field, so states equal under equals
 * always hash the same. toString pairs each field value with the matching label in a
 * semicolon-separated string, in declaration order.
 */
package app.state3;

import app.dispatch12.NullImageData;

import app.image.ImageData;

import app.tasks.RecordBase;

import strings.StringUtil;

import java.util.List;
import java.util.Objects;

public final class DetailState extends RecordBase {

    public final ImageData source;
    public final boolean flag;
    public final String name;
    public final boolean visible;
    public final String tag;
    public final String code;
    public final List items;

    /**
     * Takes a NullImageData for source, while the field itself is typed as any ImageData.
     */
    public DetailState(NullImageData source, boolean flag, String name, boolean visible, String tag, String code,
            List items) {
        super(0);
        this.source = source;
        this.flag = flag;
        this.name = name;
        this.visible = visible;
        this.tag = tag;
        this.code = code;
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof DetailState) {
            DetailState other = (DetailState) o;
            if (flag == other.flag && visible == other.visible && Objects.equals(source, other.source)
                    && Objects.equals(name, other.name) && Objects.equals(tag, other.tag)
                    && Objects.equals(code, other.code) && Objects.equals(items, other.items)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the chain with flag's Boolean hash times 31, which is 1231 × 31 = 38161 for true,
        // and lets StringUtil.combineHash fold in visible; each later field is added and then
        // multiplied by 31.
        int hash = StringUtil.combineHash(Boolean.hashCode(flag) * 31, 31, visible);
        int i = (Objects.hashCode(source) + hash) * 31;
        int i1 = (Objects.hashCode(name) + i) * 31;
        int i2 = (Objects.hashCode(tag) + i1) * 31;
        int i3 = (Objects.hashCode(code) + i2) * 31;
        return Objects.hashCode(items) + i3;
    }

    @Override
    public final String toString() {
        Boolean flagValue = flag;
        Boolean visibleValue = visible;
        // The array's size and order must match the labels below: a field added to one and not the
        // other misaligns the output or runs past the array.
        Object[] values = new Object[7];
        int i = 0;
        values[0] = source;
        values[1] = flagValue;
        values[2] = name;
        values[3] = visibleValue;
        values[4] = tag;
        values[5] = code;
        values[6] = items;
        // Field names in declaration order, separated by ';'
        String[] names;
        // An empty label string would print no pairs; here seven labels match the seven values.
        if ("a;b;c;d;e;f;i".length() == 0) {
            names = new String[0];
        } else {
            names = "a;b;c;d;e;f;i".split(";");
        }
        Class<DetailState> type = DetailState.class;
        StringBuilder builder = new StringBuilder();
        StringUtil.appendClassName(type, builder, "[");
        for (; i < names.length; i++) {
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            // No separator goes after the last pair.
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
