package app.api;

/** Sent as {@link #code}. */
public enum StopPointType {
    PICKUP(1),
    DROPOFF(2);

    public final int code;
    public final int value;

    StopPointType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static StopPointType fromCode(int code) {
        for (StopPointType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
