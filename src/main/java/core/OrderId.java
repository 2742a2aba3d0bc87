package core;

import app.model.EntityId;

/** The id of an order: an EntityId that says it names an order. */
public final class OrderId extends EntityId {
    public OrderId(long mostSigBits, long leastSigBits) {
        super(mostSigBits, leastSigBits);
    }
}
