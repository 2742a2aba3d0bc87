package app.order2;

import app.binding.SourceBinding;
import app.callbacks.OrderSession;

/** The settings of the order being made: its session, and the catalog it picks from (bound to its source). */
public final class OrderSettings {
    /** The preference that says whether an order made with these settings is saved. */
    public static final String PREFERENCE_KEY = "order_settings_save";

    public final OrderSession session;
    public final SourceBinding catalog;

    public OrderSettings(OrderSession session, SourceBinding catalog) {
        this.session = session;
        this.catalog = catalog;
    }
}
