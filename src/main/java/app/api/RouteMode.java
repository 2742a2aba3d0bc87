/*
 * Route modes, each holding a fixed integer code from 1 to 7.
 */
package app.api;

public enum RouteMode {
    DRIVING(1),
    BICYCLING(2),
    FLYING(3),
    SAILING(4),
    WALKING(5),
    TRANSIT(6),
    DIRECT(7);

    public final int code;

    private RouteMode(final int n2) {
        this.code = n2;
    }
}
