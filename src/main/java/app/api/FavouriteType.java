package app.api;

/** Sent as {@link #code}. */
public enum FavouriteType {
    HOME(1),
    WORK(2);

    public final int code;
    public final int value;

    FavouriteType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static FavouriteType fromCode(int code) {
        for (FavouriteType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
