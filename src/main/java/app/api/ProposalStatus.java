package app.api;

/** Sent as {@link #code}. */
public enum ProposalStatus {
    CLOSED(0),
    OPEN(1);

    public final int code;
    public final int value;

    ProposalStatus(int code) {
        this.code = code;
        this.value = code;
    }

    /** The constant of {@code code}, or null for an unknown one. */
    public static ProposalStatus fromCode(int code) {
        for (ProposalStatus e : values()) {
            if (e.code == code) {
                return e;
            }
        }
        return null;
    }
}
