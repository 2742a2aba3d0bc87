package status;

/**
 * The texts a step shows: a title and a message, either of which may be missing; kind names the
 * step that sends them.
 */
public final class TextData {
    public final int kind;
    public final String title;
    public final String message;

    public TextData(int kind, String title, String message) {
        this.kind = kind;
        this.title = title;
        this.message = message;
    }
}
