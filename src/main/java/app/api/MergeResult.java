package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum MergeResult {
    PHONE_IS_USED_BY_ANOTHER_ACCOUNT(1),
    EMAIL_IS_USED_BY_ANOTHER_ACCOUNT(2),
    UPDATED(3);

    public final int code;

    MergeResult(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static MergeResult fromCode(int code) {
        for (MergeResult value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
