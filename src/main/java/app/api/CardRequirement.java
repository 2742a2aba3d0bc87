package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum CardRequirement {
    REQUIRED(1),
    HIDDEN(2);

    public final int code;

    CardRequirement(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CardRequirement fromCode(int code) {
        for (CardRequirement value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
