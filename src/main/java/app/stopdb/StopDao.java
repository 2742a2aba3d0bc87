package app.stopdb;

import java.util.ArrayList;
import java.util.List;

import app.api.StopEntry;
import app.model.AccountKey;
import app.util4.GeoUtils;

/**
 * The stops known on this device, found by distance from a point.
 */
public final class StopDao {
    private final List<StopEntry> stops = new ArrayList<>();

    public synchronized void putAll(List<StopEntry> entries) {
        for (StopEntry entry : entries) {
            stops.remove(entry);
            stops.add(entry);
        }
    }

    /** The stops within radius metres of center. */
    public synchronized List<StopEntry> findNearby(AccountKey center, float radius) {
        List<StopEntry> found = new ArrayList<>();
        for (StopEntry entry : stops) {
            if (entry.location != null && GeoUtils.distance(center, entry.location) <= radius) {
                found.add(entry);
            }
        }
        return found;
    }
}
