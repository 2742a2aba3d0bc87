package app.map.updates;

import app.map.RouteOrderScreen;

/**
 * Brings a trip's map up to date when something it shows changes, by kind: 27 (a login event)
 * refreshes the map's markers and camera.
 */
public final class MapUpdater implements c70.f_2<Object> {
    public final RouteOrderScreen screen;
    public final int kind;

    public MapUpdater(RouteOrderScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void accept(Object event) {
        screen.refresh(false);
    }
}
