/*
 * Routes values from PickupPresenter's streams back to the presenter by kind. Kind 0 stores the
 * ready flag and runs onReady or onPickup, and 1 posts a service availability event. Kind 2 posts
 * the current point 0 as the edit value, and any other kind clears point 0 when the item's key is
 * blank.
 */
package app.pickup4;

import app.order.ui.OrderEvent;
import app.order.ui.PickupAction;
import app.route2.RouteController;
import app.route.RoutePoint;
import app.util4.KeyValuePair;
import util.Texts;

import availability.ServiceAvailability;
import callbacks.ValueConsumer;


public final class EventDispatcher implements ValueConsumer {
    public final int kind;
    public final PickupPresenter owner;

    public EventDispatcher(PickupPresenter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object item) {
        RouteController route;
        switch (kind) {
            case 0: {
                boolean busy = (Boolean) item;
                Runnable onPickup = owner.onPickup;

                // Stored even when no callback runs, so a later onStart can still see it.
                owner.armed = busy;
                // onReady, when set, takes precedence and onPickup is then skipped. onPickup also
                // needs onStart to have run (pickupReady), a true value and focus.
                if (owner.onReady != null) {
                    owner.onReady.run();
                } else if (onPickup != null &&
                            owner.pickupReady &&
                            busy    &&
                            owner.isFocused()) {
                    onPickup.run();
                }
                break;
            }
            case 1: {
                owner.events.accept(new OrderEvent(PickupAction.SHOW_SERVICE_AVAILABILITY, (ServiceAvailability) item));
                break;
            }
            case 2: {
                route = (RouteController) owner.route;
                owner.events.accept(new OrderEvent(PickupAction.SET_PICKUP_EDIT_VALUE, route.pointAt(0)));
                break;
            }
            default: {
                // Here the item must be a KeyValuePair. A blank key replaces point 0 with a
                // RoutePoint whose two fields are null.
                if (Texts.isBlank((String) ((KeyValuePair) item).key)) {
                    route = (RouteController) owner.route;
                    route.replacePoint(0, new RoutePoint(route, null, null));
                }
                break;
            }
        }
    }
}
