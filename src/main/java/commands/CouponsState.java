package commands;

import java.util.Collection;

import app.model.EntityId;
import core.OrderId;

/** What the coupons screen shows: the coupons, the company of the order and the order itself. */
public final class CouponsState {
    public final Collection coupons;
    public final EntityId companyId;
    public final OrderId orderId;

    public CouponsState(Collection coupons, EntityId companyId, OrderId orderId) {
        this.coupons = coupons;
        this.companyId = companyId;
        this.orderId = orderId;
    }
}
