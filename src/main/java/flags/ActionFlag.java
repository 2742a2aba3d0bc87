package flags;

import app.topup.ui.CopyCodeAction;

/**
 * A screen's action flags: whether its action is enabled, the code screen's command for it.
 */
public final class ActionFlag {
    public static final CopyCodeAction ENABLE_ACTION = CopyCodeAction.ENABLE_ACTION;

    private ActionFlag() {
    }
}
