/*
 * Map element that keeps its width in a field and pushes it to its marker handle whenever a handle
 * exists, including again right after being attached to a host.
 */
package app.map.route;

import mapview.MapHost;

import app.protobuf.exception.MarkerHandle;

public final class AnimatedRoutePolyline extends MapElement {
    public AnimatedRoutePolyline(MarkerIcon markerIcon, int iconColor, int iconLabel) {
        super(markerIcon, iconColor, iconLabel);
    }

    @Override
    public void setWidth(float v) {
        this.width = v;
        MarkerHandle handle = this.handle;
        // With no handle yet, the width is only stored; attachTo applies it later.
        if (handle != null) {
            handle.setWidth(v);
        }
    }

    @Override
    public void attachTo(MapHost host) {
        super.attachTo(host);
        // Reapplies the stored width after the base attach, so a width set while the handle was
        // null reaches any handle present now.
        setWidth(this.width);
    }
}
