package progress;

/**
 * What a progress view says while it spins: the texts it is read from and which of them (kind).
 */
public final class ProgressMessage {
    public final Object texts;
    public final int kind;

    public ProgressMessage(Object texts, int kind) {
        this.texts = texts;
        this.kind = kind;
    }
}
