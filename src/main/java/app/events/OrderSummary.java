/*
 * Immutable holder of an address entry, a label, and two ints named position and total, all set
 * once in the constructor.
 */
package app.events;

import app.addresses.AddressEntry;

public final class OrderSummary {
    public final AddressEntry priceItem;
    public final String label;
    public final int position;
    public final int total;

    public OrderSummary(AddressEntry item, String label, int position, int total) {
        this.priceItem = item;
        this.label = label;
        this.position = position;
        this.total = total;
    }
}
