package app.model;

/** Sent as {@link #code}. */
public enum PhoneVerificationType {
    FIREBASE_SMS(1),
    SERVER_SMS(2),
    SERVER_MISSED_CALL(3);

    public final int code;
    public final int value;

    PhoneVerificationType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static PhoneVerificationType fromCode(int code) {
        for (PhoneVerificationType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
