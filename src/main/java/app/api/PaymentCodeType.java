package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum PaymentCodeType {
    BY_PIX(1),
    BY_FAWRY(2);

    public final int code;

    PaymentCodeType(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static PaymentCodeType fromCode(int code) {
        for (PaymentCodeType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
