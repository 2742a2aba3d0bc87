/*
 * Runs the end-of-request step for an OrderPresenter: kind 0 hides the order form's progress
 * indicator, and any other kind calls onRequestFinished.
 */
package app.filter2;

import app.order.ui.OrderFormCommand;
import app.booking.step.OrderPresenter;

public final class ProgressAction implements c70.a_2 {

    public final int kind;
    public final OrderPresenter presenter;

    public ProgressAction(OrderPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                presenter.sendCommand(OrderFormCommand.SHOW_PROGRESS, Boolean.FALSE);
                return;
            default:
                presenter.onRequestFinished();
                return;
        }
    }
}
