package app.model;

/**
 * A currency as the server sends it, by code. USD is the one that the code names; its code is
 * chosen here, starting at 1 as the other enums do.
 */
public enum CurrencyCode {
    USD(1);

    public final int code;

    CurrencyCode(int code) {
        this.code = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static CurrencyCode fromCode(int code) {
        for (CurrencyCode value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return null;
    }
}
