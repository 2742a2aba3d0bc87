package map;

import app.marker.AnimatedMarker;
import app.model.GeoLocation;
import app.model.Waypoint;

/**
 * Turns the place picked on the map into a waypoint: it keeps the waypoint chosen so far
 * (waypointSubject, seeded with the screen's), publishes the addresses found for the picked point
 * (addressUpdates) and shows the user's location with its marker. The callback hears of each
 * address found.
 */
public class GeocodeController {
    public final Object callback;
    public final y70.b_2 waypointSubject = y70.b_2.I();
    public final y70.h_2 addressUpdates = new y70.h_2();
    public final AnimatedMarker marker = new AnimatedMarker(0, "location", null);
    public GeoLocation currentLocation;
    /** What the map follows: each redraw of the marker (whether to animate) and each camera move (to where). */
    public final y70.h_2 redraws = new y70.h_2();
    public final y70.h_2 cameraMoves = new y70.h_2();

    /** The map host the picker draws on, while a map is shown; null when none is. */
    public Object host;

    public GeocodeController(Object callback) {
        this.callback = callback;
    }

    /** Takes the map host to draw on (null when the map goes); a new host gets the marker drawn at once. */
    public void bind(Object host) {
        this.host = host;
        if (host != null) {
            refresh(false);
        }
    }

    /** Seeds the chosen waypoint; a null waypoint leaves nothing chosen. */
    public void setInitialWaypoint(Waypoint waypoint) {
        if (waypoint != null) {
            waypointSubject.onNext(waypoint);
        }
    }

    /** The screen is gone: the waypoint and address streams end, so their subscribers let go. */
    public void dispose() {
        waypointSubject.onComplete();
        addressUpdates.onComplete();
    }

    /** Tells the map to redraw the location marker. */
    public void refresh(boolean animate) {
        redraws.onNext(animate);
    }

    /** Tells the map to move its camera to the user's location, once it is known. */
    public void moveCamera() {
        if (currentLocation != null) {
            cameraMoves.onNext(currentLocation);
        }
    }
}
