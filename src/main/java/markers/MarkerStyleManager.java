package markers;

/** Holds what the map's markers are styled with: the formatter that writes their labels. */
public final class MarkerStyleManager {
    public final MarkerLabelFormatter labelFormatter;

    public MarkerStyleManager(MarkerLabelFormatter labelFormatter) {
        this.labelFormatter = labelFormatter;
    }
}
