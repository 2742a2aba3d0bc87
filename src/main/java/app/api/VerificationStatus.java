package app.api;

/**
 * Sent as {@link #code}; codes start at 1 in declaration order. Callers branch on the ordinal:
 * 1 and 4 mean a code was sent (by message or by call) and a retry is scheduled, 2 that no code
 * is needed, 3 a phone number the provider rejects, 9 that a call cannot be placed; the others
 * end the request with their error message only.
 */
public enum VerificationStatus {
    ERROR(1),
    CODE_SENT(2),
    NOT_REQUIRED(3),
    INVALID_PHONE_NUMBER(4),
    CODE_SENT_BY_CALL(5),
    TOO_MANY_REQUESTS(6),
    PHONE_BLOCKED(7),
    SERVICE_UNAVAILABLE(8),
    UNSUPPORTED_COUNTRY(9),
    CALL_NOT_AVAILABLE(10);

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
