package sheets;

import java.util.List;

/** A built dialog: title, message, note and its buttons in order. */
public final class MessageData {
    public final String title;
    public final String message;
    public final String note;
    public final List<targets.ActionTarget> buttons;

    public MessageData(String title, String message, String note, List<targets.ActionTarget> buttons) {
        this.title = title;
        this.message = message;
        this.note = note;
        this.buttons = buttons;
    }
}
