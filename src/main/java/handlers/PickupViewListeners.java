package handlers;

import java.util.function.Consumer;

import events.PlaceEditAction;
import events.PickupEvent;

/**
 * Turns clicks on the pickup screen into its events. Kind 22 is the map button: the point is to be
 * moved on the map. The event goes to the view, which hands its events to the presenter.
 */
public final class PickupViewListeners implements Runnable {
    public final Object view;
    public final int kind;

    public PickupViewListeners(Object view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (view instanceof Consumer) {
            ((Consumer) view).accept(new PickupEvent(PlaceEditAction.MOVE, null));
        }
    }
}
