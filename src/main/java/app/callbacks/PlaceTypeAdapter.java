package app.callbacks;

import q00.PlaceFormatter;

/** Shows the types a saved place can have, each as the place formatter writes it. */
public final class PlaceTypeAdapter {
    public final PlaceFormatter formatter;

    public PlaceTypeAdapter(PlaceFormatter formatter) {
        this.formatter = formatter;
    }
}
