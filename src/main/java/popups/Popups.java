package popups;

import alerts.AlertAction;
import app.dialog.MessageDialog;
import navigation.NavigationBinder;

/** Shows alerts through a form's navigator. */
public final class Popups {
    private Popups() {
    }

    /** Shows a message dialog with the title, the message and the action's one button. */
    public static void showAlert(CharSequence title, CharSequence message, AlertAction action, NavigationBinder navigator) {
        navigator.navigate(new MessageDialog(title, message, action));
    }
}
