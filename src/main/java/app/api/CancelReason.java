package app.api;

/** Sent as {@link #code}. */
public enum CancelReason {
    WRONG_PRICE(1),
    NO_FUNDS(2);

    public final int code;
    public final int value;

    CancelReason(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CancelReason fromCode(int code) {
        for (CancelReason e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
