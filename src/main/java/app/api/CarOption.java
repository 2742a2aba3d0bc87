package app.api;

/**
 * A car option a taxi can offer, sent as {@link #code}. The options come in the order of their
 * titles (the first to the tenth car option's title); their codes are this app's own, shared with
 * the stand-in server.
 */
public enum CarOption {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH(4),
    FIFTH(5),
    SIXTH(6),
    SEVENTH(7),
    EIGHTH(8),
    NINTH(9),
    TENTH(10);

    public final int code;
    public final int value;

    CarOption(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CarOption fromCode(int code) {
        for (CarOption e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
