/*
 * Holds the owning LocationUpdater; its instance is the listener LocationUpdater registers with
 * the fused location client for updates.
 */
package app.location;

public final class LocationHolder {
    public final LocationUpdater manager;

    public LocationHolder(LocationUpdater manager) {
        this.manager = manager;
    }
}
