/*
 * Immutable wrapper carrying one MainMapFragment reference, fixed at construction.
 */
package app.map.route;

public final class MapControllerHolder {
    public final MainMapFragment controller;

    public MapControllerHolder(MainMapFragment controller) {
        this.controller = controller;
    }
}
