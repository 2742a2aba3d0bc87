package app.api;

/** Sent as {@link #code}. */
public enum ViewLazyInitializer {
    SUCCEEDED(1),
    FAILED(2),
    NOT_ENOUGH_CREDIT(3),
    SWITCHING_SUBSCRIPTION(4);

    public final int code;
    public final int value;

    ViewLazyInitializer(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static ViewLazyInitializer fromCode(int code) {
        for (ViewLazyInitializer e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
