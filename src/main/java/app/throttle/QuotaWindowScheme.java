/*
 * Final-field value describing one quota window: a duration, a quota, and an int type that
 * toString names. Equality needs the exact same class and equal duration, quota and type. hashCode
 * hashes the same three, passing the type through EnumValues.keyOf, so equal objects share a hash.
 */
package app.throttle;

import java.util.Objects;

import analytics.StringFormatter;

import app.base.ActivityUtilsKt;
import app.enums.EnumValues;

public final class QuotaWindowScheme
        extends ActivityUtilsKt {
    public final long durationMillis;
    public final int type;
    public final long quota;

    /**
     * Argument order is type, duration, quota, which differs from the order toString prints.
     */
    public QuotaWindowScheme(int type, long durationMillis, long quota) {
        this.durationMillis = durationMillis;
        this.quota = quota;
        this.type = type;
    }

    @Override
    public boolean equals(Object object) {
        if (object != null) {
            Class<?> clazz = object.getClass();
            Class<?> clazz2 = QuotaWindowScheme.class;
            if (clazz2 == clazz) {
                QuotaWindowScheme other = (QuotaWindowScheme)object;
                long window = this.durationMillis;
                long window2 = other.durationMillis;
                if (!(window != window2)) {
                    window = this.quota;
                    window2 = other.quota;
                    if (!(window != window2)) {
                        // The int type is widened into the long local for this comparison.
                        window2 = this.type;
                        int n2 = other.type;
                        if (!(window2 != n2)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.durationMillis, this.quota, EnumValues.keyOf(this.type));
    }

    @Override
    public String toString() {
        int n2 = this.type;
        // Type 1 prints QUOTA_RELEASED_AFTER_ACTION_FINISHED and type 2 prints
        // QUOTA_RELEASED_AFTER_ACTION_STARTED; any other value, such as 0, prints the text null.
        String string2 = n2 != 1 ? n2 != 2 ? "null" : "QUOTA_RELEASED_AFTER_ACTION_STARTED"
                : "QUOTA_RELEASED_AFTER_ACTION_FINISHED";
        return StringFormatter.builderOf(this.durationMillis, "QuotaWindowScheme{durationMillis=", ", quota=").append(this.quota).append(", type=").append(string2)
                .append("}").toString();
    }
}
