package confirm;

import app.booking.step.PickupConfirmController;
import app.order.ui.OrderScreenCommand;

import java.util.function.Consumer;

/**
 * Kind 0: the map controller's listener: once the map is ready it is moved onto the pickup (route
 * point 0). Kind 1: takes the tariff key selected already, which the screen shows as its current
 * item.
 */
public final class ConfirmListener implements Runnable, Consumer<Object> {
    public final PickupConfirmController owner;
    public final int kind;

    public ConfirmListener(PickupConfirmController owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.mapController.showWaypoint(owner.routeController.getPoint(0).waypoint);
    }

    @Override
    public void accept(Object tariffKey) {
        owner.sendCommand(OrderScreenCommand.SHOW_CURRENT_ITEM, tariffKey);
    }
}
