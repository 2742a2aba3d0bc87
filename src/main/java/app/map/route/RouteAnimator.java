package app.map.route;

import app.model.AccountKey;
import app.protobuf.exception.MarkerHandle;
import app.protobuf.exception.MarkerOptions;
import geo.LatLngConverter;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * Draws one marker's handle on the map: where it stands, how it is turned, scaled, stacked and
 * shown, and the label, style and info drawn with it. Detaching drops the handle.
 */
public class RouteAnimator {
    /** The handle drawn; null once detached. */
    public RouteHandle handle;
    public AccountKey position;
    public float heading;
    public float scale;
    public int zIndex;
    public boolean visible = true;
    public Object label;
    public Object style;
    public Object info;
    /** Sets the drawn point's properties, the point first (a RouteViewUpdater). */
    public BiConsumer<Object, Object> updater;
    /** The marker's callback that the map keeps with the handle (an ActionDispatcher). */
    public Consumer<Object> completion;

    /** The marker drawn through the handle, once it has a position; null before. */
    public MarkerHandle marker;

    /** Moves the marker to the position; the first position draws it through the handle. */
    public void setPosition(RouteHandle handle, AccountKey position) {
        this.handle = handle;
        this.position = position;
        if (position == null || position.latitude == null) {
            return;
        }
        if (marker != null) {
            marker.setPosition(LatLngConverter.toLatLng(position));
        } else if (handle != null) {
            MarkerOptions options = new MarkerOptions();
            options.position = LatLngConverter.toLatLng(position);
            options.visible = visible;
            options.zIndex = zIndex;
            marker = handle.addMarker(options);
        }
    }

    public void setHeading(RouteHandle handle, float heading) {
        this.handle = handle;
        this.heading = heading;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
        if (marker != null) {
            marker.setZIndex(zIndex);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    public void setContent(RouteHandle handle, Object label, Object style, Object info) {
        this.handle = handle;
        this.label = label;
        this.style = style;
        this.info = info;
    }

    /** Drops the handle if it is the one drawn, and takes its marker off the map. */
    public void detach(RouteHandle handle) {
        if (this.handle == handle) {
            this.handle = null;
            if (marker != null) {
                marker.remove();
                marker = null;
            }
        }
    }
}
