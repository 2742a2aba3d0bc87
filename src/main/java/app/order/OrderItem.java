package app.order;

import app.api.VehicleClass;

/** An item of an order that a tariff list is shown for (a service class), by its id. */
public final class OrderItem {
    public final VehicleClass id;

    public OrderItem(VehicleClass id) {
        this.id = id;
    }
}
