package viewstate;

/** A message the card form shows: its text and whether the user may dismiss it. */
public final class MessageState {
    public final String message;
    public final boolean dismissible;

    public MessageState(String message, boolean dismissible) {
        this.message = message;
        this.dismissible = dismissible;
    }
}
