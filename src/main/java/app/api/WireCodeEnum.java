package app.api;

/** Sent as {@link #code}; no value of it is known here, so every code reads as null. */
public enum WireCodeEnum {
    ;

    public final int code;
    public final int value;

    WireCodeEnum(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static WireCodeEnum fromValue(int code) {
        for (WireCodeEnum e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
