package app.conditions;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * A condition on one of the order's values; valueType tells how its operand ("op.v") is read
 * (a list, a date-time, a number, an amount, or a range of them).
 */
public final class ValueCondition {
    public final int valueType;

    public ValueCondition(int valueType) {
        this.valueType = valueType;
    }

    /**
     * An ISO local date-time in the given zone (the device's zone when none is given); null when
     * there is no date-time.
     */
    public static ZonedDateTime parseDateTime(String dateTime, String zone) {
        if (dateTime == null) {
            return null;
        }
        ZoneId zoneId = zone != null ? ZoneId.of(zone) : ZoneId.systemDefault();
        return LocalDateTime.parse(dateTime).atZone(zoneId);
    }
}
