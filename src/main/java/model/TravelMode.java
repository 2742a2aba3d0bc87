package model;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum TravelMode {
    ;

    public final int code;
    public final int value;

    TravelMode(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static TravelMode fromCode(int code) {
        for (TravelMode e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
