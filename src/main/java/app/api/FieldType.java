package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum FieldType {
    IMAGE(1),
    TEXT(2);

    public final int code;

    FieldType(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static FieldType fromCode(int code) {
        for (FieldType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
