package app.api;

/**
 * Codes run from 1 to 5, starting at 1, not 0.
 */
public enum FeeType {
    TRANSACTIONAL(1),
    BOOKING(2),
    CANCELLATION(3),
    ADDITIONAL_ON_TOP(4),
    ADDITIONAL_INCLUDING(5);
    
    public final int code;

    FeeType(int i) {
        this.code = i;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static FeeType fromCode(int code) {
        for (FeeType value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
