package app.api;

/** Sent as {@link #code}. */
public enum DeletePaymentAccountResult {
    ERROR(-1),
    OK(0),
    CARD_HAS_ACTIVE_PAYMENTS(1);

    public final int code;
    public final int value;

    DeletePaymentAccountResult(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static DeletePaymentAccountResult fromCode(int code) {
        for (DeletePaymentAccountResult e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
