package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum DisplayMode {
    HIDDEN(1);

    public final int code;

    DisplayMode(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static DisplayMode fromCode(int code) {
        for (DisplayMode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
