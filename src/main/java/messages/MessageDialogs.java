package messages;

import app.dialog.MessageDialog;
import binders.DialogBinder;

/** Shows a message dialog (its title, message and one button) on a screen's dialogs. */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    public static void show(String title, String message, Object button, DialogBinder dialogs) {
        dialogs.show(new MessageDialog(title, message, button));
    }
}
