package ratelimit;

import app.tasks.RecordBase;

import strings.StringUtil;

/**
 * Record of the time a request started; equal times make equal entries.
 */
public final class TimeEntry extends RecordBase {
    public final long time;

    public TimeEntry(long time) {
        super(0);
        this.time = time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TimeEntry) {
            TimeEntry timeEntry = (TimeEntry) obj;
            if (this.time == timeEntry.time) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Only time varies here, so equal times always hash alike, as equals requires.
        return Long.hashCode(1L) + (Long.hashCode(this.time) * 31);
    }

    @Override
    public final String toString() {
        Object[] values = {Long.valueOf(this.time)};
        // Names are paired with values by index, so both arrays must keep the same length.
        String[] names = "a".length() == 0 ? new String[0] : "a".split(";");
        Class<TimeEntry> type = TimeEntry.class;
        StringBuilder builder = new StringBuilder();
        StringUtil.appendHeader(type, builder, "[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]).append("=").append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
