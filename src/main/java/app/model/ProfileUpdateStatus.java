package app.model;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum ProfileUpdateStatus {
    SUCCEEDED(1);

    public final int code;

    ProfileUpdateStatus(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static ProfileUpdateStatus fromCode(int code) {
        for (ProfileUpdateStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
