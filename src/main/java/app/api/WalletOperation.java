package app.api;

/** Sent as {@link #code}. */
public enum WalletOperation {
    CREDIT(1),
    DEBIT(2),
    AUTHORIZATION(3);

    public final int code;
    public final int value;

    WalletOperation(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static WalletOperation fromCode(int code) {
        for (WalletOperation e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
