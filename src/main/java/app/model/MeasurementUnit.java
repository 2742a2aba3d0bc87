package app.model;

/** The units a region's distances are given in. Sent as {@link #code}. */
public enum MeasurementUnit {
    METRIC(1),
    IMPERIAL(2);

    public final int code;
    public final int value;

    MeasurementUnit(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static MeasurementUnit fromCode(int code) {
        for (MeasurementUnit e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
