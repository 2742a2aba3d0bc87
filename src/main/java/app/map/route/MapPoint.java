package app.map.route;

/**
 * Something drawn at a point of the map that can be shown or hidden.
 */
public abstract class MapPoint {
    public abstract void setVisible(boolean visible);
}
