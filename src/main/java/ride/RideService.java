package ride;

import bus.ServerApi;

import connection.Connection;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Optional;

import reactive.Single;

/**
 * The service of the passenger's ride: the connection it talks to the server over, the session
 * it rides in (null when none), the ride its observers see, and the keys of the place lists it
 * caches for the session.
 */
public final class RideService implements Connection {
    /** Where the keys of the place lists to load are told. */
    public static final class PlaceCache {
        public final PublishSubject<String> keys = PublishSubject.create();

        public void emit(String key) {
            keys.onNext(key);
        }
    }

    public final Connection connection;
    public final ServerApi api;
    public Object sessionId;
    /** The current ride, empty when there is none. */
    public final BehaviorSubject<Optional<Object>> rideSubject = BehaviorSubject.createDefault(Optional.empty());
    public final PlaceCache placeCache = new PlaceCache();
    /** What completes a partial payment choice from the ride's payment state; null while there is none. */
    public app.core.DelegatingWrapper paymentDelegate;

    public RideService(Connection connection, ServerApi api) {
        this.connection = connection;
        this.api = api;
    }

    /** Asks the server for the estimate of the request's route; emits its reply. */
    public Single estimate(Object request) {
        return Single.wrap(api.execute(request));
    }

    @Override
    public void open() {
        connection.open();
    }

    @Override
    public boolean isConnected() {
        return connection.isConnected();
    }

    @Override
    public void submit(Object message) {
        connection.submit(message);
    }
}
