package app.actions;

import app.checkout3.CopyCodeScreen;
import app.wallet.TaskRunner2;

/**
 * The code screen's name for the wallet's task runner (TaskRunner2), by kind. Kind 21: the wait for
 * a new code has ended, so the screen's action is on again.
 */
public final class ScreenCallback implements c70.a_2 {
    public final CopyCodeScreen screen;
    public final int kind;

    public ScreenCallback(CopyCodeScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TaskRunner2(screen, kind).run();
    }
}
