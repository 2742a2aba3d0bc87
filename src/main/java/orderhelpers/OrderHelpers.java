package orderhelpers;

import bytes.ByteUtils;

import java.util.ArrayList;
import java.util.LinkedList;

import ordering.OrderContext;

import quote.QuoteState;

/** Reads the order context's values that the booking screen asks about. */
public final class OrderHelpers {
    private OrderHelpers() {
    }

    /** An order with a pickup time set is scheduled; without one it is for now. */
    public static boolean isScheduled(OrderContext context) {
        Long pickupTime = (Long) ByteUtils.valueOf(context.pickupTime);
        return pickupTime != null && pickupTime > 0L;
    }

    /** The route's start point, the place a scheduled time is checked for. */
    public static LinkedList getStartAddresses(OrderContext context) {
        LinkedList addresses = new LinkedList();
        Object start = context.route.get(0);
        if (start != null) {
            addresses.add(start);
        }
        return addresses;
    }

    public static QuoteState getQuoteState(OrderContext context) {
        return (QuoteState) ByteUtils.requireValue(context.quote);
    }

    /**
     * The payment gateways of the current quote's tariffs, each once, or null without a quote: its callers hand them to the
     * add-card form as the gateways it may add a card to.
     */
    public static ArrayList getTariffIds(OrderContext context) {
        QuoteState state = (QuoteState) ByteUtils.valueOf(context.quote);
        if (state == null) {
            return null;
        }
        ArrayList gatewayIds = new ArrayList();
        for (Object tariff : state.tariffs != null ? state.tariffs : new ArrayList()) {
            for (Object id : ((app.api.Tariff) tariff).paymentGatewayIds != null ? ((app.api.Tariff) tariff).paymentGatewayIds : new ArrayList()) {
                if (!gatewayIds.contains(id)) {
                    gatewayIds.add(id);
                }
            }
        }
        return gatewayIds;
    }
}
