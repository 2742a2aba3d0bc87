package app.order;

import app.model.EntityId;

/** An item of an order that a tariff list is shown for (a service class), by its id. */
public final class OrderItem {
    public final EntityId id;

    public OrderItem(EntityId id) {
        this.id = id;
    }
}
