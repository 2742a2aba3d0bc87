package app.order.ui;

import java.util.Objects;

import app.util4.CommonUtils;

/**
 * Value holder for a point state code and an optional time; equality covers both fields.
 */
public final class PointInfo{
    public final int state;
    public final Long time;
    /** The two lines of a formatted address, filled by an address formatter. */
    public String title;
    public String subtitle;

    public PointInfo(int state, Long time) {
        this.state = state;
        this.time = time;
    }

    /** An empty point, for an address formatter to fill. */
    public PointInfo() {
        this(0, null);
    }

    /** The address as one line: the title, then the subtitle after ", "; null when both are null. */
    public String format() {
        if (title == null) {
            return subtitle;
        }
        return subtitle == null ? title : title + ", " + subtitle;
    }

    /** The one-line form, as {@link #format()} gives it. */
    public String text() {
        return format();
    }

    /** The one-line form, as {@link #format()} gives it. */
    public String value() {
        return format();
    }

    /**
     * Equal only when state codes match and times match; two null times count as equal.
     */
    @Override
    public final boolean equals(Object o) {
        if(this == o)
            return true;
        if(o == null || getClass() != o.getClass())
            return false;

        PointInfo that = (PointInfo) o;

        return state == that.state && Objects.equals(time, that.time);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(CommonUtils.boxState(state), time);
    }

    // state codes: 1 empty, 2 progress, 3 time, 4 dragging
    @Override
    public final String toString() {
        // Any code outside 1 to 4 prints as the text "null", not a null reference.
        return "PointInfo{" +
                "state=" + (state == 1 ?
                "EMPTY" : (state == 2 ? "PROGRESS" : (state == 3 ? "TIME" : (state == 4 ? "DRAGGING" : "null")))) +
                ", time=" + time +
                '}';
    }
}
