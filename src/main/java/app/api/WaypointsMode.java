package app.api;

/**
 * Whether a region asks for the trip's stops: they are required, or the stops field is hidden.
 * Sent as {@link #code}.
 */
public enum WaypointsMode {
    REQUIRED(1),
    HIDDEN(2);

    public final int code;

    WaypointsMode(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static WaypointsMode fromCode(int code) {
        for (WaypointsMode e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
