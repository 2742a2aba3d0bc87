/*
 * Mutable holder of throttler settings: an initial delay, a time-gap scheme, a list of quota
 * windows, a concurrency limit and a capacity, each of which may be null. equals, hashCode and
 * toString all cover the same five fields. Two configs are therefore equal exactly when every
 * field pair is equal or both sides are null.
 */
package app.throttle;

import java.util.List;
import java.util.Objects;

import app.base.ActivityUtilsKt;

public final class ThrottlerConfigScheme
        extends ActivityUtilsKt {
    public Long initialDelayMillis;
    public TimeGapScheme timeGapScheme;
    /**
     * Compared with the list's own equals, so for standard lists both element order and element
     * equality matter.
     */
    public List quotaWindowSchemes;
    public Long concurrentMax;
    public Long capacity;

    @Override
    public boolean equals(Object object) {
        if (object != null) {
            Class<?> clazz = object.getClass();
            Class<?> clazz2 = ThrottlerConfigScheme.class;
            // Requires the exact same class, so a subclass instance is never equal to this one.
            if (clazz2 == clazz) {
                ThrottlerConfigScheme other = (ThrottlerConfigScheme)object;
                if (Objects.equals(this.initialDelayMillis, other.initialDelayMillis)
                        && Objects.equals(this.timeGapScheme, other.timeGapScheme)
                        && Objects.equals(this.quotaWindowSchemes, other.quotaWindowSchemes)
                        && Objects.equals(this.concurrentMax, other.concurrentMax)
                        && Objects.equals(this.capacity, other.capacity)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Built from the current field values, so changing a field after the object is stored in a
        // hash-based collection leaves it under its old hash.
        Object[] objectArray = new Object[]{this.initialDelayMillis, this.timeGapScheme, this.quotaWindowSchemes, this.concurrentMax, this.capacity};
        return Objects.hash(objectArray);
    }

    @Override
    public String toString() {
        // Null fields print as null; a fresh instance prints null for all five values.
        Long initialDelay = this.initialDelayMillis;
        String timeGap = String.valueOf(this.timeGapScheme);
        String quotaWindows = String.valueOf(this.quotaWindowSchemes);
        Long concurrent = this.concurrentMax;
        Long capacityValue = this.capacity;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ThrottlerConfigScheme{initialDelayMillis=");
        stringBuilder.append(initialDelay);
        stringBuilder.append(", timeGapScheme=");
        stringBuilder.append(timeGap);
        stringBuilder.append(", quotaWindowSchemes=");
        stringBuilder.append(quotaWindows);
        stringBuilder.append(", concurrentMax=");
        stringBuilder.append(concurrent);
        stringBuilder.append(", capacity=");
        stringBuilder.append(capacityValue);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
