package app.api;

/** Sent as {@link #code}; codes start at 1 in the order that callers first name the constants. */
public enum RequirementType {
    OPTIONAL(1);

    public final int code;

    RequirementType(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static RequirementType fromCode(int code) {
        for (RequirementType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
