package mapview;

import android.widget.ImageView;

import com.lanviren.taxi.android.presentation.BaseMapFragment;

import java.util.function.Consumer;

/**
 * A screen's map: besides the map itself, the button that brings the map back to the user's
 * location, and the callbacks that wait for the map to be ready.
 */
public class MapViewFragment extends BaseMapFragment {
    /** The my-location button the screen shows over the map. */
    public ImageView myLocationView;

    public void setMyLocationView(ImageView view) {
        myLocationView = view;
    }

    /** Hands the map's controller to the callback once the map is ready (at once if it is). */
    @SuppressWarnings("unchecked")
    public void whenReady(Consumer callback) {
        getMapAsync(callback::accept);
    }
}
