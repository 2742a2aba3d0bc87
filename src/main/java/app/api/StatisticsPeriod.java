package app.api;

/** Sent as {@link #code}. */
public enum StatisticsPeriod {
    DAY(1),
    WEEK(2),
    MONTH(3),
    LAST_30_DAYS(4);

    public final int code;
    public final int value;

    StatisticsPeriod(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static StatisticsPeriod fromCode(int code) {
        for (StatisticsPeriod e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
