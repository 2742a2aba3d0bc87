package app.summary;

import app.checkout3.NotificationsPresenter;
import app.topup.ui.NotificationsCommand;

/**
 * Runs once the notifications' summary has loaded, or failed to (kind 20): the list screen's
 * progress is turned off.
 */
public final class SummaryCallback implements c70.a_2 {
    public final NotificationsPresenter presenter;
    public final int kind;

    public SummaryCallback(NotificationsPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        presenter.send(NotificationsCommand.SHOW_PROGRESS, Boolean.FALSE);
    }
}
