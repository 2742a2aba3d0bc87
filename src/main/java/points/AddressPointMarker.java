package points;

import app.model.AccountKey;
import geo.MapPosition;

/**
 * An address point as the map marks it: its id, where it stands (the location's coordinates and
 * the marker's map position) and its text.
 */
public final class AddressPointMarker {
    public final int id;
    public final Location location;
    public final MapPosition position;
    public final String text;

    public AddressPointMarker(int id, Location location, MapPosition position, String text) {
        this.id = id;
        this.location = location;
        this.position = position;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /** The point's location: its coordinates. */
    public static final class Location {
        public final AccountKey coordinates;

        public Location(AccountKey coordinates) {
            this.coordinates = coordinates;
        }
    }
}
