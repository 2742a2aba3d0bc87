package stores;

import app.core.DelegatingWrapper;
import java.util.Map;
import reactive.Observable;
import reactive.Single;

/**
 * Reaches one store for a screen: the stream of its state, and one entry of it looked up by id.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class StoreAccessor {

    public final Object store;

    public StoreAccessor(Object store) {
        this.store = store;
    }

    /** The store's state as it changes. */
    public Observable observe() {
        Object source = store instanceof DelegatingWrapper ? ((DelegatingWrapper) store).stateSubject() : store;
        return Observable.wrap(source);
    }

    /** The store's current entry for the id (the state itself when it is not keyed). */
    public Single lookup(Object id) {
        return Single.wrap(observe().rx().firstOrError()
                .map(state -> state instanceof Map ? ((Map) state).get(id) : state));
    }
}
