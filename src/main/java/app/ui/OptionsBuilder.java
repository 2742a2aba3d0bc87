package app.ui;

import app.dialog.OptionsDialogBuilder;

/** Builds a dialog of options; the cancel text is set on its own, with no cancel action. */
public final class OptionsBuilder extends OptionsDialogBuilder {
    public OptionsBuilder(int kind) {
        super(kind);
    }
}
