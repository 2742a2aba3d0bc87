package app.flow;

import java.util.function.Supplier;

import ui.DialogAction;
import ui.DialogEvent;

/**
 * The action of a dialog's closing button, chosen by kind: kind 19 gives the event that closes the
 * dialog, made anew on each press.
 */
public final class DialogCloseAction implements Supplier {
    public final int kind;

    public DialogCloseAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DialogEvent(DialogAction.CLOSE_DIALOG, null);
    }
}
