package places;

import java.util.ArrayList;
import java.util.List;

import app.api.AutocompleteHint;
import app.api.AutocompleteRequest;
import app.api.AutocompleteResponse;
import app.api.NearbyPlaceDetailsRequest;
import app.api.NearbyPlaceDetailsResponse;
import bus.ServerApi;
import io.reactivex.rxjava3.core.Single;
import reactive.SingleTask;

/**
 * The places search a screen asks while the user types an address: the places that match the
 * text, as hints, and the address of a hinted place. Both are asked of the server.
 */
public final class PlaceSearch {
    public final ServerApi api;

    public PlaceSearch(ServerApi api) {
        this.api = api;
    }

    /** The places that match the text, for the kind of search the screen makes; emits the hints, in the server's order. */
    public SingleTask searchPlaces(int kind, String text) {
        AutocompleteRequest request = new AutocompleteRequest();
        request.text = text;
        request.kind = kind;
        return SingleTask.wrap(Single.wrap(api.execute(request)).map(reply -> {
            List<PlaceHint> hints = new ArrayList<>();
            List found = ((AutocompleteResponse) reply).hints;
            if (found != null) {
                for (Object item : found) {
                    AutocompleteHint hint = (AutocompleteHint) item;
                    hints.add(new PlaceHint(hint.placeId, hint.displayName));
                }
            }
            return hints;
        }));
    }

    /** The address of the place with this id, as the server gives it. */
    public SingleTask getPlaceDetails(String placeId) {
        NearbyPlaceDetailsRequest request = new NearbyPlaceDetailsRequest();
        request.placeId = placeId;
        return SingleTask.wrap(Single.wrap(api.execute(request)).map(reply -> ((NearbyPlaceDetailsResponse) reply).address));
    }
}
