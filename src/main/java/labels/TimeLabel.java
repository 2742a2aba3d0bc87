package labels;

/** A time as a row shows it: the number and its unit, such as "5" and "min". */
public final class TimeLabel {
    public final String time;
    public final String unit;

    public TimeLabel(String time, String unit) {
        this.time = time;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return unit == null ? time : time + " " + unit;
    }
}
