package app.notices;

/**
 * A short notice shown to the passenger: its text and the id that tells notices apart.
 */
public final class Notice {
    public final String text;
    public final int id;

    public Notice(String text, int id) {
        this.text = text;
        this.id = id;
    }
}
