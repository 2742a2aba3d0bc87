package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum LoadStatus {
    ERROR(1);

    public final int code;

    LoadStatus(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static LoadStatus fromCode(int code) {
        for (LoadStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
