package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum DeleteCardResult {
    ERROR(1),
    CARD_HAS_ACTIVE_PAYMENTS(2),
    OK(3);

    public final int code;

    DeleteCardResult(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static DeleteCardResult fromCode(int code) {
        for (DeleteCardResult value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
