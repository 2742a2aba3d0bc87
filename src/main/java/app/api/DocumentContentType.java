package app.api;

/** Sent as {@link #code}. */
public enum DocumentContentType {
    IMAGE(1),
    TEXT(2);

    public final int code;
    public final int value;

    DocumentContentType(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static DocumentContentType fromCode(int code) {
        for (DocumentContentType e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
