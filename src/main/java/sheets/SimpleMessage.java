package sheets;

import targets.ActionTarget;

/** A dialog with an optional title, a message and one button. */
public final class SimpleMessage {
    public final String title;
    public final String message;
    public final ActionTarget button;

    public SimpleMessage(String title, String message, ActionTarget button) {
        this.title = title;
        this.message = message;
        this.button = button;
    }
}
