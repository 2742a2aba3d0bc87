package app.text;

/** The ride screen's texts and icons. */
public interface RideSource {
    String pickupHint();

    String destinationHint();

    int routeIcon();
}
