/*
 * Applies one mapping chosen by kind, using the source object fixed at construction as context. A
 * saved place becomes a PlaceInfoItem, a timed value becomes its age in milliseconds, and an
 * estimate route becomes a value for the source tariff. A region becomes a match test against the
 * source id, an id becomes its gateway config from the source map, and by default the result is
 * the connectivity receiver's status label.
 */
package app.places;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.model.CurrencyCode;
import app.model.EntityId;
import app.model.PriceInfo;

import app.api.Tariff;
import app.api.RegionRef;

import app.remoteconfig.fetch.ConfigFetcher;
import app.connectivity.ConnectivityBinding;
import payment.route.GatewayConfig;
import app.iconnames.IconNames;
import app.rx.OptionalHolder;
import app.presenter.PresenterBinding;
import app.broadcast.ConnectivityReceiver;
import app.savedplaces.SavedPlace;
import app.timing.TimedValue;

public final class ValueMapper implements Function {

    public final int kind;
    public final Object source;

    public ValueMapper(Object obj, int i) {
        kind = i;
        source = obj;
    }

    public ValueMapper(Tariff tariff) {
        kind = 2;
        CurrencyCode currencyCode = CurrencyCode.USD;
        source = tariff;
    }

    @Override
    public final Object apply(Object obj) {
        int i = kind;
        Object obj2 = source;
        switch (i) {
            case 0:
                PlacesPresenter placesPresenter = (PlacesPresenter) obj2;
                SavedPlace savedPlace = (SavedPlace) obj;
                // The name comes from the presenter's formatter, and the icon name stored in the
                // row's address field comes from the place's type.
                return new PlaceInfoItem(savedPlace, placesPresenter.placeFormatter.format(savedPlace), IconNames.forType(savedPlace.type));
            case 1:
                ConfigFetcher configFetcher = (ConfigFetcher) obj2;
                long b = ((TimedValue) obj).timestamp();
                // A timestamp of -1 stays -1; otherwise the result is the absolute gap to clock.a
                // in milliseconds, so a clock of 10,000 with a timestamp of 9,400 gives 600, as
                // 10,600 would.
                return Long.valueOf(b == -1 ? -1 : Math.abs(configFetcher.clock.a(TimeUnit.MILLISECONDS) - b));
            case 2:
                Tariff tariff = (Tariff) obj2;
                CurrencyCode currencyCode = CurrencyCode.USD;
                return com.bumptech.glide.e_2.i(tariff, (model.EstimateRoute) obj);
            case 3:
                // The region's id must be non-null, because equals is called on it and not on the
                // source id.
                return Boolean.valueOf(((RegionRef) obj).id.equals((EntityId) obj2));
            case 4:
                // Map.get returns null for an id with no entry.
                return (GatewayConfig) ((Map) obj2).get((EntityId) obj);
            default:
                PresenterBinding binding = (ConnectivityBinding) obj2;
                OptionalHolder optionalHolder = (OptionalHolder) obj;
                return (String) ((ConnectivityReceiver) binding.target).status.label.value;
        }
    }
}
