package pickup;

import app.api.ZoneCatalog;
import app.model.Fee;

/** The zones a pickup is chosen among and the fee of the pickup, once known. */
public final class PickupSelection {
    public ZoneCatalog catalog;
    public Fee fee;
}
