package edits;

import address.AddressField;

import app.booking.step.OrderPresenter;
import app.model.Waypoint;

/**
 * Kind 2: puts the waypoint that the passenger picked for an address field at its index of the
 * order's route, whose prices are then asked for again.
 */
public final class WaypointConsumer implements c70.f_2 {
    public final OrderPresenter presenter;
    public final int index;
    public final AddressField field;
    public final int kind;

    public WaypointConsumer(OrderPresenter presenter, int index, AddressField field, int kind) {
        this.presenter = presenter;
        this.index = index;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public void accept(Object picked) {
        presenter.waypoints.setPoint(index, presenter.waypoints.createPoint((Waypoint) picked));
        // The route changed: the order's prices are asked for again.
        presenter.orderContext.invalidate();
    }
}
