package alerts;

import app.dialog.MessageDialog;

import channels.DialogChannel;

/** Shows alerts on a screen's dialog channel. */
public final class DialogUtils {
    private DialogUtils() {
    }

    /** Queues a message dialog with the title (null for none), the message and its one button. */
    public static void showAlert(CharSequence title, CharSequence message, Object button, DialogChannel dialogs) {
        dialogs.show(new MessageDialog(title, message, button));
    }
}
