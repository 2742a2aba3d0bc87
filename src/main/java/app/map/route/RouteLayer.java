package app.map.route;

/**
 * The layer that draws a marker's content on the map: whether it shows, and which icon it draws
 * (the icon type LocationTypeMapper picks from the marker's key).
 */
public class RouteLayer {
    public boolean visible = true;
    public int iconType;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }
}
