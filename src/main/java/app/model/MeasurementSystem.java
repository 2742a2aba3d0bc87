package app.model;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum MeasurementSystem {
    ;

    public final int code;
    public final int value;

    MeasurementSystem(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static MeasurementSystem fromCode(int code) {
        for (MeasurementSystem e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
