package app.api;

/** Sent as {@link #code}. */
public enum WalletOperationError {
    GENERAL_ERROR(0),
    TOPUP_REQUEST_NOT_VALID(1),
    WITHDRAW_REQUEST_NOT_VALID(2),
    COMPENSATE_REQUEST_NOT_VALID(3);

    public final int code;
    public final int value;

    WalletOperationError(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static WalletOperationError fromCode(int code) {
        for (WalletOperationError e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
