package model;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum DeliveryChannel {
    ;

    public final int code;
    public final int value;

    DeliveryChannel(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static DeliveryChannel fromCode(int code) {
        for (DeliveryChannel e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
