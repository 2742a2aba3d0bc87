/*
 * Runnable callback for the trips screen whose behaviour is chosen by action: 0 clears the
 * presenter's loadSubscription and hides its progress, and any other value resets pendingRetry to
 * zero. It only writes presenter fields and renders, holding no state of its own.
 */
package app.filter2;

import app.order.ui.MapViewEvent;
import app.order.ui.TripsCommand;

public final class ResetStateRunnable implements c70.a_2 {
    public final int action;
    public final TripsScreen presenter;

    public ResetStateRunnable(TripsScreen presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                final TripsScreen presenter = this.presenter;
                presenter.loadSubscription = null;
                presenter.render(new MapViewEvent(TripsCommand.SHOW_PROGRESS, false));
                break;
            }
            default: {
                this.presenter.pendingRetry = 0L;
                break;
            }
        }
    }
}
