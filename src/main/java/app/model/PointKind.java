package app.model;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum PointKind {
    ADDRESS_POINT(1);

    public final int code;

    PointKind(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static PointKind fromCode(int code) {
        for (PointKind value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
