package app.ui.factory;

import dialogs.DialogHost;

import java.util.function.Consumer;

/**
 * The callback of a dialog a step's launcher opens (the pickup step's kinds 7 and 15): it gets the
 * opened dialog and hands it to the launcher's host to show.
 */
public final class DialogCallback implements Consumer<Object> {
    public final DialogLauncher launcher;
    public final int kind;

    public DialogCallback(DialogLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object dialog) {
        ((DialogHost) launcher.dialogs).show(dialog);
    }
}
