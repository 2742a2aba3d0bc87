package navigation;

import channels.DialogChannel;

/**
 * Where a form's presenter sends the dialogs it shows: they queue on the dialog channel, and the
 * results of their buttons come back as navigation events.
 */
public final class NavigationBinder {
    public final DialogChannel dialogs = new DialogChannel();
    public final z60.l<Object> navigationEvents = z60.l.of(dialogs.results);

    /** Shows the dialog once those before it are answered. */
    public void navigate(Object dialog) {
        dialogs.show(dialog);
    }
}
