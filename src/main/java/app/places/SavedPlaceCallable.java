package app.places;

import java.util.concurrent.Callable;

/**
 * Kind 12: the id of a saved place, as the navigation info carries it (text), read as the number
 * the places loader keys its places by.
 */
public final class SavedPlaceCallable implements Callable<Object> {
    public final String placeId;
    public final int kind;

    public SavedPlaceCallable(String placeId, int kind) {
        this.placeId = placeId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return Integer.valueOf(placeId);
    }
}
