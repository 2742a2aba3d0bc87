package app.api;

/** Sent as {@link #code}. */
public enum RandomizationUnitType {
    PROFILE(1),
    ORDER(2),
    CLUSTER(3);

    public final int code;
    public final int value;

    RandomizationUnitType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static RandomizationUnitType fromCode(int code) {
        for (RandomizationUnitType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
