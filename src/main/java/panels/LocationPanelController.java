package panels;

import app.model.GeoLocation;
import app.panel.ScreenPartState;

/**
 * The pickup map's location panel: the sliding panel it drives (null until one is shown), the
 * location it shows and whether there is one.
 */
public class LocationPanelController {
    public ScreenPartState panel;
    public GeoLocation location;
    public boolean hasLocation;

    public LocationPanelController(ScreenPartState panel) {
        this.panel = panel;
    }

    public void setLocation(GeoLocation location) {
        this.location = location;
    }
}
