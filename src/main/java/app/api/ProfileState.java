package app.api;

/** Sent as {@link #code}. */
public enum ProfileState {
    CLOSE_REQUESTED(-4),
    MIGRATED(-3),
    CLOSED(-2),
    SUSPENDED(-1),
    INVITED(0),
    NOT_ACTIVATED(1),
    ACTIVE(2);

    public final int code;
    public final int value;

    ProfileState(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static ProfileState fromCode(int code) {
        for (ProfileState e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
