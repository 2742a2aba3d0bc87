package app.screens;

/** The text entered for one document item: the item it belongs to, and the text. */
public final class DocumentText {
    public final String id;
    public final String text;

    public DocumentText(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
