package app.api;

/** Sent as {@link #code}. */
public enum CustomCreditCardError {
    ERROR_3D_SECURE_REQUIRED(1),
    UNKNOWN(2);

    public final int code;
    public final int value;

    CustomCreditCardError(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CustomCreditCardError fromCode(int code) {
        for (CustomCreditCardError e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
