/*
 * Holds an unchangeable latitude and longitude pair for the map, whose equality and hash both
 * follow the doubles' bit patterns, so equal positions always hash alike.
 */
package geo;

/**
 * A position on the map; positions are equal when both coordinates are.
 */
public final class MapPosition {
    public final double latitude;

    public final double longitude;

    public MapPosition(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MapPosition)) {
            return false;
        }
        MapPosition position = (MapPosition) other;
        // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // matches Double.hashCode below.
        return Double.compare(latitude, position.latitude) == 0 && Double.compare(longitude, position.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Example: (1.0, 2.0) hashes to 31 * hash(1.0) + hash(2.0), so swapping the coordinates
        // usually changes the hash.
        return 31 * Double.hashCode(latitude) + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "MapPosition(" + latitude + ", " + longitude + ")";
    }
}
