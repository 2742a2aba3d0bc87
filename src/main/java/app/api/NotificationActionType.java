package app.api;

/** Sent as {@link #code}. */
public enum NotificationActionType {
    READ(0),
    ARCHIVE(1);

    public final int code;
    public final int value;

    NotificationActionType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static NotificationActionType fromCode(int code) {
        for (NotificationActionType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
