package model;

/** Sent as {@link #code}. */
public enum AvoidType {
    TOLLS(1),
    HIGHWAYS(2),
    FERRIES(3);

    public final int code;
    public final int value;

    AvoidType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static AvoidType fromCode(int code) {
        for (AvoidType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
