package app.customer.ui;

import app.order.ui.TripItemType;
import app.trip.TripContext;
import app.trip.items.TripItemFormatter;
import app.trip.items.ItemListener;

/**
 * One entry of a trip's info list: its item type and value, with the trip it belongs to, the
 * formatter that shows its value and the listener it reports to.
 */
public final class TripEntry {
    public final TripItemType type;
    public final Object value;
    public final TripContext context;
    public final TripItemFormatter formatter;
    public final ItemListener listener;

    public TripEntry(TripItemType type, Object value, TripContext context, TripItemFormatter formatter, ItemListener listener) {
        this.type = type;
        this.value = value;
        this.context = context;
        this.formatter = formatter;
        this.listener = listener;
    }
}
