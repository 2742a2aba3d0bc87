/*
 * Recomputes feature switches from the transport's server feature list, chosen by kind. Kind 0
 * turns nearby places on only when ListChecks.hasAll finds both NEARBY_PLACES and
 * NEARBY_PLACE_DETAILS in the list. Every other kind sets the primary geocoder flag from GEOCODE
 * alone. Each run overwrites its flag rather than only setting it, so the flag follows the current
 * list and turns off again when a feature is absent.
 */
package app.session;

import java.util.Arrays;

import app.api.FeatureSettings;
import app.dispatch12.GeocodingService;
import app.model.ServerFeature;
import app.network.RequestHandler;
import app.quote.FallbackQuoteSource;
import app.util4.ListChecks;

public final class PermissionsUpdater
implements Runnable {
    public final int kind;
    public final ComponentHolder context;

    public PermissionsUpdater(ComponentHolder componentHolder, int n) {
        this.kind = n;
        this.context = componentHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ComponentHolder componentHolder = this.context;
                componentHolder.nearbyPlaces.enabled = ListChecks.hasAll(((FeatureSettings)componentHolder.transport.featureSettings).features,
                        Arrays.asList(new ServerFeature[]{ServerFeature.NEARBY_PLACES, ServerFeature.NEARBY_PLACE_DETAILS}));
                return;
            }
            default: {
                ComponentHolder componentHolder = this.context;
                RequestHandler requestHandler = componentHolder.geocodingHandler;
                boolean enabled = ListChecks.hasAll(((FeatureSettings)componentHolder.transport.featureSettings).features, Arrays.asList(new ServerFeature[]{ServerFeature.GEOCODE}));
                ((FallbackQuoteSource)((GeocodingService)requestHandler.delegate).geocoder).primaryEnabled = enabled;
                return;
            }
        }
    }
}
