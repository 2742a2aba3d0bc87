package app.api;

/** Sent as {@link #code}. */
public enum JsArray {
    NATIVE(1),
    STRIPE(2);

    public final int code;
    public final int value;

    JsArray(int code) {
        this.code = code;
        this.value = code;
    }
}
