package app.loaders;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

import app.api.AddressPoint;
import app.places.PlacesApi;
import app.components.RideComponent;

/**
 * Kind 3: the place of an address point, when it is not cached yet: the one the ride component's
 * places hold for the point's id now, or a failure naming it.
 */
public final class LoaderCallable implements Callable<Object> {
    public final int kind;
    public final RideComponent component;
    public final AddressPoint point;

    public LoaderCallable(int kind, RideComponent component, AddressPoint point) {
        this.kind = kind;
        this.component = component;
        this.point = point;
    }

    @Override
    public Object call() {
        PlacesApi places = component.placesApi;
        Object place = places.cached(point.id);
        if (place == null) {
            throw new NoSuchElementException("No place " + point.id);
        }
        return place;
    }
}
