/*
 * Immutable wrapper holding a single MainMapFragment reference set once.
 */
package app.map.route;

public final class MapControllerRef {
    public final MainMapFragment controller;

    public MapControllerRef(MainMapFragment controller) {
        this.controller = controller;
    }
}
