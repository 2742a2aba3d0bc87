/*
 * Keeps one driver marker per id in step with a ClassResolver's state. Kind 0 takes a
 * DriverPosition and looks its marker up by id in the resolver's primary HashMap, creating it
 * through RouteValueFactory kind 0 on first sight. It then moves the marker and shows it only
 * while the location is non-null. Any other kind takes an EntityId, removes that entry from the
 * HashMap and, if one was there, calls the marker's remove(). Both paths then run the resolver's
 * tertiary Runnable, if one is set.
 */
package app.map;

import java.util.HashMap;

import app.drivers.DriverPosition;

import app.map.route.RouteLayer;

import app.model.EntityId;
import app.model.GeoLocation;

import app.marker.MarkerItem;

import callbacks.ValueConsumer;

import app.work2.ClassResolver;

import panel.SlidingPanel;

public final class RouteStateListener implements ValueConsumer {
    public final int kind;
    public final ClassResolver owner;

    public RouteStateListener(final ClassResolver resolver, int n) {
        kind = n;
        owner = resolver;
    }

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            case 0: {
                final DriverPosition position = (DriverPosition)o;
                final GeoLocation c = position.location;
                final ClassResolver resolver = owner;
                // The factory runs only for a new id, so the bearing it sets from this location is
                // applied once; later positions for the same id only call setLocation.
                final MarkerItem markerItem = (MarkerItem)((HashMap)resolver.primary).computeIfAbsent(position.id, new RouteValueFactory(resolver, position, c, 0));
                markerItem.setLocation(c);
                final boolean b = c != null;
                if (markerItem.visible != b) {
                    markerItem.visible = b;
                    final SlidingPanel renderState = markerItem.renderState;
                    if (renderState != null) {
                        ((RouteLayer)renderState.content).setVisible(b);
                    }
                }
                final Runnable runnable = (Runnable)resolver.tertiary;
                if (runnable != null) {
                    runnable.run();
                    break;
                }
                break;
            }
            default: {
                final EntityId driverId = (EntityId)o;
                final ClassResolver resolver2 = owner;
                final MarkerItem markerItem2 = (MarkerItem)((HashMap)resolver2.primary).remove(driverId);
                if (markerItem2 != null) {
                    markerItem2.remove();
                }
                final Runnable runnable2 = (Runnable)resolver2.tertiary;
                if (runnable2 != null) {
                    runnable2.run();
                    break;
                }
                break;
            }
        }
    }
}
