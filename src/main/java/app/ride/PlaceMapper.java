package app.ride;

import app.api.RecentPlace;
import app.savedplaces.SavedPlace;

import java.util.function.Function;

/**
 * Turns places the loader reads into the store's places, by kind: 2 a recent place into a saved
 * place of its own, numbered after the last id the loader gave out.
 */
public final class PlaceMapper implements Function {
    public final PlacesLoader loader;
    public final int kind;

    public PlaceMapper(PlacesLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        RecentPlace place = (RecentPlace) obj;
        long timestamp = place.timestamp != null ? place.timestamp : 0L;
        return new SavedPlace(++loader.version, place.waypoint, place.customFavouriteType, null, timestamp);
    }
}
