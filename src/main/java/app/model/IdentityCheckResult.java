package app.model;

/** Sent as {@link #code}. */
public enum IdentityCheckResult {
    SUCCEEDED(1),
    CODE_DOES_NOT_MATCH(2),
    CODE_IS_EXPIRED(3),
    TOO_MANY_ATTEMPTS(4),
    CODE_NOT_FOUND(5),
    INVALID_IDENTITY(6),
    MESSAGING_BLOCKED(7);

    public final int code;
    public final int value;

    IdentityCheckResult(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static IdentityCheckResult fromCode(int code) {
        for (IdentityCheckResult e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
