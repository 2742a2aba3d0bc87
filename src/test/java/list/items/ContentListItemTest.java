/*
 * Checks that ContentListItem.isSameContent compares the price but ignores the location fix times
 * of its two waypoints.
 */
package list.items;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.OrderStatus;
import app.api.PointType;
import app.model.Amount;
import app.model.Currency;
import app.model.GeoLocation;
import app.model.Waypoint;
import org.junit.Test;

public class ContentListItemTest {
    /**
     * Builds a LOCATION waypoint at fixed coordinates, so two stops with the same name differ only
     * in their timestamp.
     */
    private static Waypoint stop(String name, long timestamp) {
        Waypoint waypoint = new Waypoint();
        waypoint.type = PointType.LOCATION;
        waypoint.displayName = name;
        waypoint.location = new GeoLocation(14.6937, -17.4441, timestamp);
        return waypoint;
    }

    /**
     * Everything except the price and the stops' fix time is fixed, so each assert below changes
     * just one of those two.
     */
    private static ContentListItem item(long price, long fixTime) {
        return new ContentListItem(null, OrderStatus.values()[0], new Amount(price, Currency.of("XOF")), null,
                true, 1000L, stop("Plateau", fixTime), stop("Almadies", fixTime), "Trip");
    }

    @Test
    public void contentIgnoresFixTimesButNotThePrice() {
        ContentListItem item = item(2500L, 1L);
        assertTrue(item.isSameContent(item(2500L, 99L)));
        assertFalse(item.isSameContent(item(3000L, 1L)));
    }
}
