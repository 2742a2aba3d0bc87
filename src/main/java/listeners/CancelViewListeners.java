package listeners;

import java.util.function.Consumer;

import app.events.CancelOrderAction;
import app.events.CancelOrderEvent;

/**
 * Turns what is picked on the cancel screen into the screen's events: kind 2 reports the reason
 * picked from the list. The event goes to the view, which hands its events to the presenter.
 */
public final class CancelViewListeners implements Consumer {
    public final Object view;
    public final int kind;

    public CancelViewListeners(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (view instanceof Consumer) {
            ((Consumer) view).accept(new CancelOrderEvent(CancelOrderAction.CANCEL_ORDER_WITH_REASON, value));
        }
    }
}
