/*
 * Reads the current location from the owner's location holder each time it is called. Kind 0
 * returns the location converted by GeoUtils.toLatLng, and any other kind returns the location
 * object itself.
 */
package app.filter2;

import app.location.LocationSource;
import app.util4.GeoUtils;
import java.util.concurrent.Callable;

public final class PaymentMethodsLoader implements Callable {
    public final int kind;
    public final WaypointPresenter owner;

    public PaymentMethodsLoader(WaypointPresenter waypointPresenter, int i) {
        this.kind = i;
        this.owner = waypointPresenter;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Both branches cast the holder's source to LocationSource, so any other source
                // type fails with a ClassCastException when called.
                return GeoUtils.toLatLng(((LocationSource) this.owner.locationHolder.source).getLocation());
            default:
                return ((LocationSource) this.owner.locationHolder.source).getLocation();
        }
    }
}
