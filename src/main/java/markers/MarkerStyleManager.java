package markers;

import ui.PlaceLabelFormatter;

/** Holds what the map's markers are styled with: the formatter that writes their labels. */
public final class MarkerStyleManager {
    public final PlaceLabelFormatter labelFormatter;

    public MarkerStyleManager(PlaceLabelFormatter labelFormatter) {
        this.labelFormatter = labelFormatter;
    }
}
