package app.core.listeners;

import app.map.MapPointStyler;

/**
 * The map that the map screens put in their layouts (the main screen's map_fragment): a styled
 * map fragment whose points are styled with the app's own point styler.
 */
public class StyledMapFragment extends StyledFragment {

    @Override
    public MapPointStyler createStyleProvider() {
        return new MapPointStyler(requireContext());
    }
}
