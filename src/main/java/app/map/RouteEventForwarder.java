/*
 * Adds each item it is given to its RouteOrderScreen with addItem. Kind 0 casts the item to
 * RouteItem and any other kind to MarkerItem, so a wrong type throws ClassCastException before
 * anything is added. RouteOrderScreen builds kind 0 for its segments holder and kind 1 for its
 * ClassResolver.
 */
package app.map;

import java.util.function.Consumer;

import app.marker.MarkerItem;
import app.marker.OverlayContainer;
import app.marker.OverlayItem;
import app.marker.RouteItem;

public final class RouteEventForwarder implements Consumer {
    public final RouteOrderScreen owner;
    public final int kind;
    public RouteEventForwarder(RouteOrderScreen screen, int n) {
        kind = n;
        owner = screen;
    }
    @Override
    public final void accept(Object item) {
        OverlayContainer container;
        OverlayItem overlayItem;
        switch (kind) {
            case 0: {
                container = owner;
                overlayItem = (RouteItem)item;
                break;
            }
            default: {
                container = owner;
                overlayItem = (MarkerItem)item;
                break;
            }
        }
        container.addItem(overlayItem);
    }
}
