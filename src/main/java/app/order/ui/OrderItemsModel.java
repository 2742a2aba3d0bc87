package app.order.ui;

import java.util.Collection;
import java.util.List;

/**
 * The items of an order as a summary shows them: its price components, its entries, and the
 * extra items chosen.
 */
public final class OrderItemsModel {
    public final List priceComponents;
    public final List entries;
    public final Collection extras;

    public OrderItemsModel(List priceComponents, List entries, Collection extras) {
        this.priceComponents = priceComponents;
        this.entries = entries;
        this.extras = extras;
    }
}
