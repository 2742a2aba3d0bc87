package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum VerificationStatus {
;

    public final int code;

    VerificationStatus(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static VerificationStatus fromCode(int code) {
        for (VerificationStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
