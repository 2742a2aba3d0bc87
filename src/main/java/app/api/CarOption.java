package app.api;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum CarOption {
    ;

    public final int code;
    public final int value;

    CarOption(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CarOption fromCode(int code) {
        for (CarOption e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
