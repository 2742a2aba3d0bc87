package app.api;

/**
 * Whether an option (a region's destination address, a brand's card sign-up) is asked for: it is
 * required, optional, or hidden. Sent as {@link #code}.
 */
public enum OptionMode {
    REQUIRED(1),
    OPTIONAL(2),
    HIDDEN(3);

    public final int code;
    public final int value;

    OptionMode(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static OptionMode fromCode(int code) {
        for (OptionMode e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
