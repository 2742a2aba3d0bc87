package app.api;

/** Sent as {@link #code}. */
public enum AuthenticateResult {
    OK(0),
    INVALID_TOKEN(1),
    ACCESS_DENIED(3),
    CODE_DOES_NOT_MATCH(4),
    CODE_IS_EXPIRED(5),
    TOO_MANY_ATTEMPTS(6),
    CODE_NOT_FOUND(7),
    INVALID_IDENTITY(8),
    NO_AVAILABLE_PROFILES(9),
    SERVER_ERROR(500);

    public final int code;
    public final int value;

    AuthenticateResult(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static AuthenticateResult fromCode(int code) {
        for (AuthenticateResult e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
