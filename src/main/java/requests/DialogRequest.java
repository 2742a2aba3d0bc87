package requests;

/** A request to show a message dialog: its title (null for none) and its message. */
public final class DialogRequest {
    public final CharSequence title;
    public final CharSequence message;

    public DialogRequest(CharSequence title, CharSequence message) {
        this.title = title;
        this.message = message;
    }
}
