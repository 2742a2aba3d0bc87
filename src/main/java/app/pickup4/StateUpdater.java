/*
 * Callback owned by a ServicePresenter. Kind 0 ignores its input and sends the route point at the
 * presenter's index to the listener as SET_DESTINATION_EDIT_VALUE. Any other kind reads a
 * StateResult and sets the presenter's enabled and busy flags from the field's visibility, then
 * refreshes it.
 */
package app.pickup4;

import app.api.FieldVisibility;
import app.order.ui.OrderEvent;
import app.order.ui.PickupAction;
import app.payment.StateResult;
import app.route2.RouteController;
import app.route.RoutePoint;

import java.util.function.Consumer;

public final class StateUpdater implements c70.f_2 {
    public final int kind;
    public final ServicePresenter owner;

    public StateUpdater(ServicePresenter servicePresenter, int i) {
        this.kind = i;
        this.owner = servicePresenter;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                ServicePresenter servicePresenter = this.owner;
                Consumer consumer = servicePresenter.listener;
                RoutePoint routePoint = ((RouteController) servicePresenter.route).getPoint(servicePresenter.getIndex());
                PickupAction pickupAction = PickupAction.SET_DESTINATION_EDIT_VALUE;
                consumer.accept(new OrderEvent(pickupAction, routePoint));
                return;
            }
            default: {
                StateResult state = (StateResult) obj;
                ServicePresenter servicePresenter2 = this.owner;
                boolean z = false;
                servicePresenter2.getClass();
                StateResult empty = StateResult.EMPTY;
                boolean z2;
                // enabled is true for null, EMPTY or REQUIRED visibility; busy is true only for a
                // non-empty result whose visibility is HIDDEN. For example, HIDDEN gives enabled
                // false and busy true, while null gives enabled true and busy false.
                if (state == null || state == empty || state.details.settings.visibility == FieldVisibility.REQUIRED) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                servicePresenter2.enabled = z2;
                if (state != null && state != empty && state.details.settings.visibility == FieldVisibility.HIDDEN) {
                    z = true;
                }
                servicePresenter2.busy = z;
                // Refresh runs after both flags are set, so it sees the new pair together.
                servicePresenter2.refreshState();
                return;
            }
        }
    }
}
