package panel;

import app.map.route.RouteAnimator;
import app.map.route.RouteHandle;
import app.model.AccountKey;

/**
 * A marker's render state on the map: the fragment and route handle that draw it, the renderer
 * (animatorTarget) that places, turns and scales the handle, the running position animation and
 * the tracker that drives it, and the label, style, info and content the marker shows.
 */
public class SlidingPanel {
    /** The map fragment the marker is drawn in. */
    public Object fragment;
    /** The handle drawn on the map (a RouteHandle). */
    public Object routeHandle;
    /** The RouteAnimator that draws routeHandle. */
    public Object animatorTarget = new RouteAnimator();
    /** The running position animation (a ValueAnimator), kept so that it can be cancelled. */
    public Object valueAnimator;
    /** The MarkerAnimator whose animation moves this marker. */
    public Object markerAnimator;
    /** The marker's label (a NameKey). */
    public Object nameKey;
    public Object style;
    public Object info;
    /** What the marker's layer draws (a RouteLayer). */
    public Object content;

    /** The drawn view (content), under the names the trip screen and its callbacks give it. */
    public Object getView() {
        return content;
    }

    public Object getPoint() {
        return content;
    }
    public AccountKey position;
    /** The pickup and destination field presenters of the panel, and the one that has the input. */
    public Object pickupPresenter;
    public Object servicePresenter;
    public Object activePresenter;

    /** Moves the marker to a point; the renderer places the handle there. */
    public void setLatLng(AccountKey latLng) {
        position = latLng;
        RouteAnimator renderer = (RouteAnimator) animatorTarget;
        if (renderer != null) {
            renderer.setPosition((RouteHandle) routeHandle, latLng);
        }
    }

    /** The same as {@link #setLatLng(AccountKey)}. */
    public void setPosition(AccountKey latLng) {
        setLatLng(latLng);
    }

    /** Takes one animation step's point: the same as {@link #setLatLng(AccountKey)}. */
    public void updatePosition(AccountKey latLng) {
        setLatLng(latLng);
    }

    /** Hands the label, style and info to the renderer, which draws them with the handle. */
    public void refresh() {
        RouteAnimator renderer = (RouteAnimator) animatorTarget;
        if (renderer != null) {
            renderer.setContent((RouteHandle) routeHandle, nameKey, style, info);
        }
    }
}
