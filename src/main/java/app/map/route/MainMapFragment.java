package app.map.route;

import android.widget.ImageView;

import app.widget.ControlView;

/**
 * The app's map fragment: a RouteMapFragment with the "my location" button that its screen
 * binds, whether that button lights up with the location toggle, whether the map controller's
 * flag stays off, and the map state that the toggles set.
 */
public class MainMapFragment extends RouteMapFragment implements ControlView {
    public boolean highlightLocationButton;

    public boolean flagDisabled;

    public final MapState mapState = new MapState();

    public ImageView myLocationButton;

    public ImageView getMyLocationButton() {
        return myLocationButton;
    }

    /** The screen's button that shows the location toggle; highlighting follows the toggle. */
    public void bindLocationButton(ImageView button) {
        this.myLocationButton = button;
        this.highlightLocationButton = true;
    }

    /** Whether the camera follows the user's location, and whether the map's controls are on. */
    public static final class MapState {
        public boolean locationTracking;

        public boolean controlsEnabled = true;
    }
}
