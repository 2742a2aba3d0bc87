package app.model;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum ResultCode {
    SUCCEEDED(1);

    public final int code;

    ResultCode(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static ResultCode fromCode(int code) {
        for (ResultCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
