/*
 * A map marker whose position changes run through a MarkerAnimator. The first location after an
 * animator is created or attached is placed directly, and later ones animate. setRenderState
 * builds a fresh animator bound to the panel, and detach stops and drops it. setLocation also
 * updates position, scale from accuracy and heading, and pushes heading changes to the panel's
 * RouteAnimator.
 */
package app.marker;

import app.map.route.RouteAnimator;
import app.map.route.RouteHandle;
import app.model.AccountKey;
import app.model.GeoLocation;
import app.util4.GeoUtils;

import panel.SlidingPanel;

public class AnimatedMarker extends MarkerItem {
    public MarkerAnimator animator;

    public AnimatedMarker(int index, String id, AccountKey initialPosition) {
        super(id, initialPosition);
        // createAnimator can be overridden, and it runs here before any subclass fields are
        // assigned.
        if (animator != null) {
            animator.stop();
            animator = null;
        }
        animator = createAnimator();
    }

    @Override
    public final void detach() {
        super.detach();
        if (animator != null) {
            animator.stop();
            animator = null;
        }
    }

    @Override
    public final void setLocation(GeoLocation location) {
        MarkerAnimator current = animator;
        if (location != null) {
            GeoLocation copy = location.copy();
            // An idle animator, new or just attached, places the marker at once and stops being
            // idle; after that each location animates.
            if (current.idle) {
                current.updateTarget(copy);
            } else {
                current.resetAndStart(copy);
            }
        }
        position = location != null ? GeoUtils.toLatLng(location) : null;
        float newHeading = 0.0F;
        // A null location gives a scale of 0 and a heading of 0.
        setScale(location != null ? location.accuracy : 0.0F);
        if (location != null) {
            newHeading = location.bearing;
        }
        if (heading != newHeading) {
            heading = newHeading;
            SlidingPanel panel = renderState;
            if (panel != null) {
                ((RouteAnimator) panel.animatorTarget).setHeading((RouteHandle) panel.routeHandle, newHeading);
            }
        }
    }

    @Override
    public final void setRenderState(SlidingPanel panel) {
        super.setRenderState(panel);
        if (animator != null) {
            animator.stop();
            animator = null;
        }
        // The fresh animator is attached so the marker appears at the animator's position, and the
        // next location is placed without animation.
        animator = createAnimator();
        animator.attachMarker(panel);
    }

    public MarkerAnimator createAnimator() {
        return new MarkerAnimator(position);
    }
}
