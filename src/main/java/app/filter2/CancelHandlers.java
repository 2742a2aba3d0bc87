/*
 * An Action whose kind, fixed at construction, picks the branch every run() takes. The presenter
 * given to the constructor is the only object it acts on, and it keeps no state between runs.
 */
package app.filter2;

import c70.Action;
import app.order.ui.OrderAction;

/**
 * Kinds 0 and 1 hide the cancel progress indicator. Any other kind finishes the presenter instead.
 */
public final class CancelHandlers implements Action {
    public final int kind;
    public final OrderCancelPresenter target;

    public CancelHandlers(OrderCancelPresenter orderCancelPresenter, int i) {
        this.kind = i;
        this.target = orderCancelPresenter;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 make the same showState call with the same arguments, so a caller may
            // pass either one to hide the progress.
            case 0:
                OrderCancelPresenter orderCancelPresenter = this.target;
                OrderAction orderAction = OrderAction.SHOW_PROGRESS;
                Boolean hidden = Boolean.FALSE;
                orderCancelPresenter.showState(orderAction, hidden);
                return;
            case 1:
                this.target.showState(OrderAction.SHOW_PROGRESS, Boolean.FALSE);
                return;
            // Every kind other than 0 and 1, negative ones included, closes the presenter.
            default:
                OrderCancelPresenter orderCancelPresenter2 = this.target;
                orderCancelPresenter2.finish();
                return;
        }
    }
}
