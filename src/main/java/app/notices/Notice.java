package app.notices;

/**
 * A short notice shown to the passenger: its text and the id that tells notices apart.
 */
public final class Notice {
    public final Object text;
    public final int id;

    public Notice(Object text, int id) {
        this.text = text;
        this.id = id;
    }
}
