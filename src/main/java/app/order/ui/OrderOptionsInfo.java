/*
 * Immutable snapshot of an order's options: a vehicle class, the from and to amounts, a cost, and
 * display flags. Equality compares the vehicle, the two amounts and showCost, and the hash covers
 * those same four values. So two infos that differ only in cost or allowEdit are equal and have
 * the same hash.
 */
package app.order.ui;

import java.util.Objects;

import app.api.VehicleClass;
import app.model.Amount;
import app.pricing.Cost;
import app.util4.Equality;

public final class OrderOptionsInfo{
    public final VehicleClass vehicle;
    public final Amount from;
    public final Amount to;
    public final Cost cost;
    public final boolean showCost;
    public final boolean allowEdit;
    /** The fifth flag as the booking screen reads it: the price catalog fills it with whether demand is high. */
    public final boolean highDemand;

    public OrderOptionsInfo(VehicleClass vehicle, Amount from, Amount to, Cost cost, boolean showCost, boolean allowEdit) {
        this.vehicle=vehicle;
        this.from=from;
        this.to=to;
        this.cost=cost;
        this.showCost=showCost;
        this.highDemand=showCost;
        this.allowEdit=allowEdit;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        OrderOptionsInfo that = (OrderOptionsInfo) o;
        // The vehicle is compared by identity and the two amounts through Equality.equal. Cost and
        // allowEdit take no part in the comparison.
        return vehicle == that.vehicle && Equality.equal(from, that.from) && Equality.equal(to, that.to) &&
                showCost == that.showCost;
    }

    @Override
    public final int hashCode() {
        // Boxing showCost lets it join the Objects.hash varargs. The hashed fields must stay the
        // ones that equals compares, or equal infos could hash differently.
        final Boolean showCost1 = this.showCost;
        final Boolean showCost2 = this.allowEdit;
        return Objects.hash(vehicle, from, to, showCost1);

    }

}
