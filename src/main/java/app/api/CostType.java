package app.api;

/** Sent as {@link #code}. */
public enum CostType {
    MINIMUM(0),
    ESTIMATED(1),
    FIXED_ESTIMATED(2);

    public final int code;
    public final int value;

    CostType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CostType fromCode(int code) {
        for (CostType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
