/*
 * Looks up nearby places and place details through an ApiRepository, serving both as a quote
 * session and as a location service client. Each lookup builds a request carrying the repository's
 * current locale code, runs it with repository.execute and wraps the returned source before
 * handing it back. query adapts the location service call onto fetchQuoteAt.
 */
package app.search;

import app.api.NearbyPlacesResponse;
import app.api.PlaceReference;
import app.api.NearbyPlaceDetailsRequest;
import app.api.NearbyPlacesRequest;
import app.bridge.ListenerAdapter;
import app.bridge.MessagingCallbacks;
import app.model.AccountKey;
import app.quote.QuoteSession;
import app.repository.ApiRepository;

import u9.i_2;

import z60.g_2;
import z60.s_2;

public final class GeoSearchClient implements QuoteSession, lookupimpl.LocationServiceImpl.Client {
    public final ApiRepository client;
    public NearbyPlacesResponse response;

    public GeoSearchClient(ApiRepository client) {
        this.client = client;
    }

    @Override
    public NearbyPlacesResponse getResult() {
        return response;
    }

    @Override
    public g_2 fetchQuoteAt(AccountKey point, Float radius) {
        ApiRepository repository = client;
        repository.getClass();
        NearbyPlacesRequest request = new NearbyPlacesRequest();
        request.point = point;
        // Unboxing the radius means a null radius throws a NullPointerException before any request
        // is built.
        float floatValue = radius.floatValue();
        request.radius = floatValue;
        request.locale = repository.locales.current().code();
        s_2 source = repository.execute(request);
        ListenerAdapter adapter = new ListenerAdapter(this, 2);
        source.getClass();
        s_2 mapped = i_2.w(new n70.e_2(source, adapter, 3));
        MessagingCallbacks callbacks = new MessagingCallbacks(17);
        mapped.getClass();
        return i_2.u(new g70.e_2(mapped, callbacks, 1));
    }

    /** The places within radius metres of location, as the location service looks them up. */
    @Override
    public reactive.MaybeStream<Object> query(app.model.GeoLocation location, long radius) {
        // The long radius is cast to float, and the location's latitude and longitude become the
        // AccountKey point.
        return reactive.MaybeStream.wrap(fetchQuoteAt(new AccountKey(location.latitude, location.longitude), (float) radius));
    }

    @Override
    public s_2 requestOrder(PlaceReference place) {
        String placeId = place.placeId;
        ApiRepository repository = client;
        repository.getClass();
        NearbyPlaceDetailsRequest request = new NearbyPlaceDetailsRequest();
        // Only the place id from the reference is sent, together with the current locale.
        request.placeId = placeId;
        request.locale = repository.locales.current().code();
        s_2 source = repository.execute(request);
        MessagingCallbacks callbacks = new MessagingCallbacks(16);
        source.getClass();
        return i_2.w(new n70.i_2(source, callbacks, 0));
    }
}
