package app.dialog;

/** A dialog with an optional title, a message and one button (its action and its look). */
public final class MessageDialog implements DialogSpec {
    public final CharSequence title;
    public final CharSequence message;
    public final Object button;

    public MessageDialog(CharSequence title, CharSequence message, Object button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }
}
