/*
 * Runs a follow-up step for an OpenPageScreen. Kind 0 clears pendingSubscription, sends
 * SHOW_BACK_BUTTON true and runs ActionConsumer kind 4 on the view. Every other kind closes the
 * screen.
 */
package app.checkout3;

import app.topup.ui.WebPageCommand;
import app.topup.ui.WebPageCommandEvent;
import app.tracking2.ActionConsumer;

public final class ShowBackButtonTask implements c70.a_2 {
    public final int kind;
    public final OpenPageScreen presenter;

    public ShowBackButtonTask(OpenPageScreen openPageScreen, int i) {
        this.kind = i;
        this.presenter = openPageScreen;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                OpenPageScreen webViewActivity = this.presenter;
                webViewActivity.pendingSubscription = null;
                webViewActivity.dispatch(new WebPageCommandEvent(WebPageCommand.SHOW_BACK_BUTTON, Boolean.TRUE));
                webViewActivity.runOnView(new ActionConsumer(4));
                return;
            default:
                this.presenter.close();
                return;
        }
    }
}
