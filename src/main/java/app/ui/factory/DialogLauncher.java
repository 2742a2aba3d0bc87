package app.ui.factory;

import dialogs.DialogHost;
import stream.PendingResult;

/**
 * The dialog side of a screen: holds the dialog host the controller's dialogs open in; the tasks
 * and callbacks built from it run against that host.
 */
public final class DialogLauncher {
    public final Object dialogs;

    public DialogLauncher(Object dialogs) {
        this.dialogs = dialogs;
    }

    /** Opens the dialog the task builds over the controller; the result starts it. */
    public PendingResult launch(Object controller, Object task, Object callback) {
        return ((DialogHost) dialogs).show(controller, task, callback);
    }
}
