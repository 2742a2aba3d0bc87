package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum WalletStatus {
;

    public final int code;

    WalletStatus(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static WalletStatus fromCode(int code) {
        for (WalletStatus value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
