package markers;

import app.api.PointType;
import app.model.AccountKey;
import app.model.Address2;
import app.model.GeoLocation;
import app.order.ui.PointInfo;
import formatting.AddressFormatter;

/**
 * Writes a map marker's label into a fresh address: its prefix is the marker's title and its
 * suffix the line below, as the screens' point formatter writes a point known by its title.
 */
public final class MarkerLabelFormatter {
    private final AddressFormatter.PointFormatter lines = new AddressFormatter.PointFormatter();

    public void format(Address2 label, PointType kind, AccountKey point, String title, GeoLocation location,
            boolean compact, boolean withAddress) {
        PointInfo info = new PointInfo();
        lines.format(info, kind, null, title, location, compact, withAddress);
        label.prefix = info.title;
        label.suffix = info.subtitle;
    }
}
