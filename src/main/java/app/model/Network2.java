package app.model;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum Network2 {
    ;

    public final int code;
    public final int value;

    Network2(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static Network2 fromCode(int code) {
        for (Network2 e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
