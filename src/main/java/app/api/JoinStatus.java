package app.api;

/** Sent as {@link #code}. */
public enum JoinStatus {
    SUCCEEDED(1),
    INVALID(2),
    VALID_ALREADY_JOINED(3),
    VALID_EXPIRED(4),
    VALID_LIMIT_REACHED(5);

    public final int code;
    public final int value;

    JoinStatus(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static JoinStatus fromCode(int code) {
        for (JoinStatus e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
