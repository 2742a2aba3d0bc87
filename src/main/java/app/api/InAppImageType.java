package app.api;

/** Sent as {@link #code}. */
public enum InAppImageType {
    PROMO_FLOATING_BUTTON(0),
    PROMO_DRIVING_HOME(1);

    public final int code;
    public final int value;

    InAppImageType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static InAppImageType fromCode(int code) {
        for (InAppImageType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
