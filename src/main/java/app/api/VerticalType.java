package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum VerticalType {
;

    public final int code;

    VerticalType(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static VerticalType fromCode(int code) {
        for (VerticalType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
