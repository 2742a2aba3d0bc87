/*
 * Final-field value for a time gap, given by from and to millisecond bounds and an int type.
 * Equality needs the exact class and equal from, to and type. hashCode passes the type through
 * EnumValues.keyOf but otherwise uses the same values, so equal objects hash alike.
 */
package app.throttle;

import java.util.Objects;

import analytics.StringFormatter;

import app.base.ActivityUtilsKt;
import app.enums.EnumValues;

public final class TimeGapScheme
        extends ActivityUtilsKt {
    public final long fromMillis;
    public final long toMillis;
    public final int type;

    public TimeGapScheme(int type, long fromMillis, long toMillis) {
        this.fromMillis = fromMillis;
        this.toMillis = toMillis;
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (object != null) {
            Class<?> clazz = object.getClass();
            Class<?> clazz2 = TimeGapScheme.class;
            if (clazz2 == clazz) {
                TimeGapScheme other = (TimeGapScheme)object;
                // Each bound is boxed to Long and compared with equals, which gives the same
                // result as a plain long comparison.
                if (!Long.valueOf(this.fromMillis).equals(other.fromMillis)) {
                    return false;
                }
                if (!Long.valueOf(this.toMillis).equals(other.toMillis)) {
                    return false;
                }
                return this.type == other.type;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.fromMillis, this.toMillis, EnumValues.keyOf(this.type));
    }

    @Override
    public String toString() {
        int n2 = this.type;
        // Type 1 prints GAP_FROM_START and type 2 prints GAP_FROM_END; anything else prints the
        // text null.
        String string2 = n2 != 1 ? n2 != 2 ? "null" : "GAP_FROM_END" : "GAP_FROM_START";
        return StringFormatter.builderOf(this.fromMillis, "TimeGapScheme{fromMillis=", ", toMillis=").append(this.toMillis).append(", type=").append(string2).append("}")
                .toString();
    }
}
