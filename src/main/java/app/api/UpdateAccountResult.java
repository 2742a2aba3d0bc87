/*
 * Maps the result codes of an account update to constants; each constant stores its code twice,
 * and fromCode turns a received number back into a constant.
 */
package app.api;

/** Sent as {@link #code}. */
public enum UpdateAccountResult {
    /**
     * The only negative code; the rest run from 0 to 20 with no gaps, 22 constants in all.
     */
    REQUEST_FAILED(-1),
    UPDATED(0),
    INVALID_PHONE(1),
    WRONG_PHONE_CODE(2),
    PHONE_IS_USED_BY_ANOTHER_ACCOUNT(3),
    INVALID_EMAIL(4),
    EMAIL_IS_USED_BY_ANOTHER_ACCOUNT(5),
    NO_AVAILABLE_LICENSE(6),
    PROFILE_ALREADY_EXISTS(7),
    WRONG_EMAIL_CODE(8),
    WRONG_CURRENT_PASSWORD(9),
    TOO_MANY_PHONE_VERIFICATION_ATTEMPTS(10),
    TOO_MANY_EMAIL_VERIFICATION_ATTEMPTS(11),
    PHONE_VERIFICATION_IS_EXPIRED(12),
    EMAIL_VERIFICATION_IS_EXPIRED(13),
    PHONE_VERIFICATION_IS_NOT_FOUND(14),
    EMAIL_VERIFICATION_IS_NOT_FOUND(15),
    WRONG_MERGE_ACCOUNT_PASSWORD(16),
    SIMILAR_PROFILE_EXISTS(17),
    INVALID_FULL_NAME(18),
    PHONE_IS_BLOCKED_FOR_MESSAGING(19),
    EMAIL_IS_BLOCKED_FOR_MESSAGING(20);

    /**
     * Both fields get the same number from the constructor, so code and value never differ.
     */
    public final int code;
    public final int value;

    UpdateAccountResult(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static UpdateAccountResult fromCode(int code) {
        // A linear scan over all 22 constants; the codes are distinct, so at most one matches. For
        // example, fromCode(-1) gives REQUEST_FAILED and fromCode(21) finds nothing.
        for (UpdateAccountResult e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
