package app.model;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum ServerFeature {
    NEARBY_PLACES(1),
    NEARBY_PLACE_DETAILS(2),
    GEOCODE(3);

    public final int code;

    ServerFeature(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static ServerFeature fromCode(int code) {
        for (ServerFeature value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
