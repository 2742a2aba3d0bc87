package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum EstimateType {
;

    public final int code;

    EstimateType(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static EstimateType fromCode(int code) {
        for (EstimateType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
