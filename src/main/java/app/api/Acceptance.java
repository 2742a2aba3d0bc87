package app.api;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum Acceptance {
    ;

    public final int code;
    public final int value;

    Acceptance(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static Acceptance fromCode(int code) {
        for (Acceptance e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }

    public static Acceptance fromValue(int code) {
        return fromCode(code);
    }
}
