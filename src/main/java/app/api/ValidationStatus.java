/*
 * Pairs each validation state with a fixed numeric code; the codes skip 6 through 9.
 */
package app.api;

public enum ValidationStatus {
    NOT_VALIDATED(1),
    ACCEPTED(2),
    REJECTED(3),
    DELETED(4),
    EXPIRED(5),
    ERROR(10),
    PROCESSING_3DS(11),
    VALIDATING_3DS(12),
    ACCEPTED_PENDING(13);

    /**
     * Wire value for the state, independent of the ordinal.
     */
    public final int code;

    private ValidationStatus(int code) {
        this.code = code;
    }
}
