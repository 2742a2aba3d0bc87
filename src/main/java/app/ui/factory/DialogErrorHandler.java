package app.ui.factory;

import dialogs.DialogHost;

import java.util.function.Consumer;

/**
 * The callback of the tariff picker a step's launcher opens (kind 8): it gets the opened picker
 * and hands it to the launcher's host to show; a failure to open it takes the host's dialog down.
 */
public final class DialogErrorHandler implements Consumer<Object> {
    public final DialogLauncher launcher;
    public final int kind;

    public DialogErrorHandler(DialogLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void accept(Object opened) {
        DialogHost host = (DialogHost) launcher.dialogs;
        if (opened instanceof Throwable) {
            host.dismiss();
        } else {
            host.show(opened);
        }
    }
}
