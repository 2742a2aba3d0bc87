package formatting;

import app.model.Address2;
import app.model.Waypoint;
import app.order.ui.PointInfo;
import app.route.RoutePoint;

/**
 * Writes addresses as the screens show them: a title (the full address where it has one, else the
 * place's own name, else its street and house number) and a subtitle (where it lies: locality, city,
 * country).
 */
public class AddressFormatter {

    /** Fills a point's two lines from an address and the title a caller has for it. */
    public static final class PointFormatter {
        /**
         * Fills info: the given title wins over the address's own; the subtitle is given only
         * when withAddress is set (the point carries an address). With compact set, the title
         * alone is kept.
         */
        public void format(PointInfo info, Object kind, Address2 address, String title, Object location,
                boolean compact, boolean withAddress) {
            String ownTitle = address == null ? null : titleOf(address);
            info.title = title != null ? title : ownTitle;
            String subtitle = withAddress && address != null ? subtitleOf(address) : null;
            // A second line that the title already ends with (a full address's city) is not repeated.
            if (subtitle != null && info.title != null && (info.title.equals(subtitle) || info.title.endsWith(", " + subtitle))) {
                subtitle = null;
            }
            if (!compact) {
                info.subtitle = subtitle;
                // A point known only by its address shows it in the title, the rest below.
                if (info.title == null) {
                    info.title = subtitle;
                    info.subtitle = null;
                }
            } else {
                info.subtitle = null;
            }
        }
    }

    public final PointFormatter formatter = new PointFormatter();

    /** The place's two lines: an address, a waypoint or a route point (by its label, else its waypoint). */
    public PointInfo format(Object place) {
        PointInfo info = new PointInfo();
        if (place instanceof Address2) {
            formatter.format(info, null, (Address2) place, null, null, false, true);
        } else if (place instanceof Waypoint) {
            Waypoint waypoint = (Waypoint) place;
            String title = waypoint.passengerDisplayName == null ? waypoint.displayName : waypoint.passengerDisplayName;
            formatter.format(info, waypoint.type, waypoint.address, title, waypoint.location, false, waypoint.address != null);
            if (info.subtitle == null) {
                info.subtitle = waypoint.subtitle;
            }
        } else if (place instanceof RoutePoint) {
            // A route point is named by its label, else as its waypoint.
            if (((RoutePoint) place).label == null) {
                return format(((RoutePoint) place).waypoint);
            }
            info.title = ((RoutePoint) place).label;
        } else if (place != null) {
            info.title = String.valueOf(place);
        }
        return info;
    }

    static String titleOf(Address2 address) {
        // A full address, as the server writes it, is the first line (its city, then, not repeated below).
        if (address.formattedAddress != null) {
            return address.formattedAddress;
        }
        if (address.poiName != null) {
            return address.poiName;
        }
        if (address.street != null) {
            return address.houseNumber == null ? address.street : address.street + ", " + address.houseNumber;
        }
        return address.formattedAddress;
    }

    static String subtitleOf(Address2 address) {
        StringBuilder out = new StringBuilder();
        String[] parts = {address.subLocality, address.locality, address.city, address.country};
        for (String part : parts) {
            if (part != null && !part.isEmpty() && out.indexOf(part) < 0) {
                if (out.length() > 0) {
                    out.append(", ");
                }
                out.append(part);
            }
        }
        return out.length() == 0 ? null : out.toString();
    }
}
