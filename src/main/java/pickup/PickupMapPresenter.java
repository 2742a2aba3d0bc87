package pickup;

import app.model.GeoLocation;

import java.util.Optional;

import panels.LocationPanelController;

/**
 * The pickup map: the user's location and the panel that shows it. refresh publishes the location
 * on updates, for the map screen to show, when forced or when it changed since last published.
 */
public class PickupMapPresenter {
    public GeoLocation location;
    public final LocationPanelController panelController;
    public final y70.h_2<Optional<GeoLocation>> updates = new y70.h_2<>();
    private GeoLocation published;

    public PickupMapPresenter(LocationPanelController panelController) {
        this.panelController = panelController;
    }

    public void refresh(boolean force) {
        GeoLocation current = this.location;
        if (force || current != this.published) {
            this.published = current;
            this.updates.onNext(Optional.ofNullable(current));
        }
    }
}
