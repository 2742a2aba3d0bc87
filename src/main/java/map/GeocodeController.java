package map;

import app.api.PointType;
import app.marker.AnimatedMarker;
import app.model.GeoLocation;
import app.model.Waypoint;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/**
 * Turns the place picked on the map into a waypoint: it keeps the waypoint chosen so far
 * (waypointSubject, seeded with the screen's), publishes each point the map's camera comes to rest
 * on as a point on the map to look up (addressUpdates), which is then the waypoint chosen, and shows the user's location with its
 * marker. The callback is what its picker handed it: it takes the move to the user's location that
 * waits for that location to be known.
 */
public class GeocodeController {
    public final Object callback;
    public final y70.b_2 waypointSubject = y70.b_2.I();
    public final y70.h_2 addressUpdates = new y70.h_2();
    public final AnimatedMarker marker = new AnimatedMarker(0, "location", null);
    public GeoLocation currentLocation;
    /** What the map follows: each redraw of the marker (whether to animate). */
    public final y70.h_2 redraws = new y70.h_2();

    /** The map host the picker draws on, while a map is shown; null when none is. */
    public Object host;
    /** The point under the pin: where the camera was set or last came to rest. */
    private LatLng pinned;

    public GeocodeController(Object callback) {
        this.callback = callback;
    }

    /**
     * Takes the map host to draw on (null when the map goes). A new host gets the marker drawn at
     * once and its camera set on the chosen waypoint's point (else the user's location); each point
     * its camera then comes to rest on is published, and its my-location button moves the camera to
     * the user.
     */
    public void bind(Object host) {
        this.host = host;
        if (host != null) {
            refresh(false);
            mapview.MapHost mapHost = (mapview.MapHost) host;
            GoogleMap map = mapHost.map;
            Waypoint chosen = (Waypoint) ((io.reactivex.rxjava3.subjects.BehaviorSubject) waypointSubject.subject).getValue();
            GeoLocation start = chosen != null && chosen.location != null ? chosen.location : currentLocation;
            if (start != null) {
                pinned = latLng(start);
                map.moveCamera(CameraUpdateFactory.newLatLng(pinned));
            }
            map.setOnCameraIdleListener(() -> publish(map.getCameraPosition().target));
            if (mapHost.locationButton != null) {
                mapHost.locationButton.setOnClickListener(button -> moveCamera());
            }
        }
    }

    /** The camera rests on a point: a point other than the pinned one is published as the point on the map picked, and chosen. */
    private void publish(LatLng target) {
        if (target == null || target.equals(pinned)) {
            return;
        }
        pinned = target;
        Waypoint picked = new Waypoint(PointType.POINT_ON_MAP);
        picked.location = new GeoLocation(target.latitude, target.longitude, System.currentTimeMillis());
        waypointSubject.onNext(picked);
        addressUpdates.onNext(picked);
    }

    private static LatLng latLng(GeoLocation location) {
        return new LatLng(location.latitude, location.longitude);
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

    /**
     * Moves the map's camera to the user's location while a map is shown. Before the location is
     * known, the callback is handed this move, to run once it can be known (the location permission
     * asked for first).
     */
    @SuppressWarnings("unchecked")
    public void moveCamera() {
        if (currentLocation == null) {
            ((java.util.function.Consumer<Object>) callback).accept((Runnable) this::moveCamera);
        } else if (host != null) {
            ((mapview.MapHost) host).map.moveCamera(CameraUpdateFactory.newLatLng(latLng(currentLocation)));
        }
    }
}
