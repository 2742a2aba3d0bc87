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

    /** The tariff ids of the current quote, or null without a quote. */
    public static ArrayList getTariffIds(OrderContext context) {
        QuoteState state = (QuoteState) ByteUtils.valueOf(context.quote);
        return state != null ? state.tariffIds : null;
    }
}
