/*
 * Callback bound to an OrderStateHandler. The single-argument apply is chosen by kind: 1 maps a
 * ZoneState to a ServiceAvailability, 3 resolves the pickup state, and any other kind resolves the
 * ETA state. accept resets the handler when the state set contains STATE_CREATE_ORDER_CANCELED.
 * The two-argument apply builds an OrderItemsModel from order details, the handler's entries and a
 * collection.
 */
package order.flow;

import app.api.OrderDetails;
import app.api.RegionInfoResponse;
import app.order.OrderStateHandler;
import app.order.ui.OrderItemsModel;

import callbacks.PairFunction;
import callbacks.ValueConsumer;
import callbacks.ValueFunction;

import app.zones.ZoneHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import queries.OrderQueries;

import availability.ServiceAvailability;

import app.pickup3.RideStateMapper;

import zones.ZoneState;

public final class OrderStateMapper implements ValueConsumer, ValueFunction, PairFunction {
    public final int kind;
    public final OrderStateHandler handler;

    public OrderStateMapper(OrderStateHandler orderStateHandler, int i) {
        this.kind = i;
        this.handler = orderStateHandler;
    }

    @Override
    public void accept(Object obj) {
        Set states = (Set) obj;
        OrderStateHandler orderStateHandler = this.handler;
        if (states.contains("STATE_CREATE_ORDER_CANCELED")) {
            orderStateHandler.reset();
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                {
                    ZoneState zoneState = (ZoneState) obj;
                    boolean flagged = OrderQueries.isFlagged(this.handler);
                    if (zoneState != null) {
                        RegionInfoResponse regionInfoResponse = zoneState.region;
                        // A null state or ZoneState.NONE gives UNKNOWN; otherwise a matching zone
                        // gives AVAILABLE, or AVAILABLE_ONLY_THIRD_PARTY when the region is out of
                        // area, and no matching zone gives NOT_AVAILABLE.
                        if (zoneState != ZoneState.NONE) {
                            boolean inZone = ZoneHelper.containsZoneWithFlag(zoneState.zones, regionInfoResponse, flagged);
                            boolean outOfArea = regionInfoResponse.outOfArea;
                            return inZone ? outOfArea ? ServiceAvailability.AVAILABLE_ONLY_THIRD_PARTY : ServiceAvailability.AVAILABLE : ServiceAvailability.NOT_AVAILABLE;
                        }
                    }
                    return ServiceAvailability.UNKNOWN;
                }
            case 3:
                return RideStateMapper.resolvePickupState(this.handler);
            default:
                return RideStateMapper.resolveEtaState(this.handler);
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        OrderDetails orderDetails = (OrderDetails) obj;
        Collection collection = (Collection) obj2;
        ArrayList entries = OrderQueries.listEntries(this.handler);
        List priceComponents = orderDetails.priceComponents;
        // A null priceComponents list is replaced by a new empty list, so the model never receives
        // null for it.
        return new OrderItemsModel(priceComponents == null ? new ArrayList<>() : priceComponents, entries, collection);
    }
}
