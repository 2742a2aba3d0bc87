package app.map.route;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;

import androidx.fragment.app.Fragment;

/**
 * Base of the fragments that show the map: the map once it is ready and its view once created
 * (both null before), and the margin kept between the map's content and its edges.
 */
public abstract class BaseFragment extends Fragment {
    public GoogleMap map;
    public MapView mapView;

    /** No margin unless a fragment sets one. */
    public int getPreferredMargin() {
        return 0;
    }
}
