package messages;

import binders.DialogBinder;

/** Shows a message dialog (its title, message and one button) on a screen's dialogs. */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    /** A message dialog: what it says and its button. */
    public static final class MessageDialog {
        public final String title;
        public final String message;
        public final Object button;

        public MessageDialog(String title, String message, Object button) {
            this.title = title;
            this.message = message;
            this.button = button;
        }
    }

    public static void show(String title, String message, Object button, DialogBinder dialogs) {
        dialogs.show(new MessageDialog(title, message, button));
    }
}
