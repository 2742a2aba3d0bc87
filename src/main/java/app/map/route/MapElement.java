package app.map.route;

import mapview.MapHost;

import app.protobuf.exception.MarkerHandle;

/**
 * A drawn element of the route on the map: its icon, colour and label, its line width and, once
 * it is on a map, the handle that draws it.
 */
public abstract class MapElement {
    public final MarkerIcon icon;

    public final int color;

    public final int label;

    public float width;

    public MarkerHandle handle;

    public MapHost host;

    public MapElement(MarkerIcon icon, int color, int label) {
        this.icon = icon;
        this.color = color;
        this.label = label;
    }

    public abstract void setWidth(float width);

    public void attachTo(MapHost host) {
        this.host = host;
    }
}
