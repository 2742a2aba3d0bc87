package sheets;

import java.util.List;

/** A built dialog: title, message, note and its buttons in order; with an input, a text field too. */
public final class MessageData {
    public final String title;
    public final String message;
    public final String note;
    public final List<targets.ActionTarget> buttons;
    /** What the text field's text is handed on as when it is confirmed (a function of the text); null for no text field. */
    public Object input;

    public MessageData(String title, String message, String note, List<targets.ActionTarget> buttons) {
        this.title = title;
        this.message = message;
        this.note = note;
        this.buttons = buttons;
    }
}
