package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum PlaceProvider {
    GOOGLE(1);

    public final int code;

    PlaceProvider(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static PlaceProvider fromCode(int code) {
        for (PlaceProvider value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
