package order;

import java.util.Optional;

import app.api.OrderPreparationData;
import app.model.EntityId;

/**
 * An order as the screens follow it: its id, and the preparation data the server gave for it
 * (null when none came).
 */
public final class OrderPreparation {
    public final OrderPreparationData preparation;
    public final EntityId orderId;

    public OrderPreparation(Optional preparation, EntityId orderId) {
        this.preparation = (OrderPreparationData) preparation.orElse(null);
        this.orderId = orderId;
    }
}
