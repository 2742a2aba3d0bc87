/*
 * Starts asynchronous map loading on the host's lazily held map controller, passing the screen's
 * mapReadyCallback. The host must be a CustomerTripInfoActivity, or the cast throws.
 */
package app.trip;

import tripinfo.TripInfoHost;

import com.lanviren.taxi.customer.view.CustomerTripInfoActivity;

import lazy.LazyValue;

import java.util.function.Consumer;

import app.form.MapController;

/* Mode 0 passes the map callback only when it is set; any other mode always passes it. */
public final class TripInfoRefresher implements Consumer {
    /**
     * Fixed at construction; only 0 differs from the other values.
     */
    public final int mode;
    public final TripInfoScreen screen;

    public TripInfoRefresher(TripInfoScreen tripInfoScreen, int i) {
        this.mode = i;
        this.screen = tripInfoScreen;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.mode;
        // The callback is read from the screen on each call, so a callback set after construction
        // is still used.
        TripInfoHost tripInfoHost = (TripInfoHost) obj;
        switch (i) {
            case 0:
                if (this.screen.mapReadyCallback != null) {
                    ((MapController) ((LazyValue) ((CustomerTripInfoActivity) tripInfoHost).mapController).getValue()).loadMapAsync(this.screen.mapReadyCallback);
                    return;
                }
                return;
            default:
                ((MapController) ((LazyValue) ((CustomerTripInfoActivity) tripInfoHost).mapController).getValue()).loadMapAsync(this.screen.mapReadyCallback);
                return;
        }
    }
}
