package app.formatting;

import app.model.Address2;
import app.order.ui.PointInfo;

/**
 * Writes a stop of the route as the stop list shows it: an address whose prefix is the stop's
 * title and whose suffix is its subtitle, as the screens' address formatter writes them.
 */
public class AddressFormatter {
    private final formatting.AddressFormatter lines = new formatting.AddressFormatter();

    public Address2 format(Object stop) {
        PointInfo info = lines.format(stop);
        Address2 address = new Address2();
        address.prefix = info.title;
        address.suffix = info.subtitle;
        return address;
    }
}
