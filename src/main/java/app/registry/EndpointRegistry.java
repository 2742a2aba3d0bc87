package app.registry;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

/**
 * The server endpoint the app is connected to now (null while it is not connected), and its
 * changes as they happen; one for the whole app.
 */
public final class EndpointRegistry {
    private static final EndpointRegistry INSTANCE = new EndpointRegistry();

    public Object current;
    /** The endpoints the app may dial, in the order they are tried; none until discovery gives them. */
    public Object[] endpoints = new Object[0];
    public final BehaviorSubject<Optional<?>> updates = BehaviorSubject.createDefault(Optional.empty());

    private EndpointRegistry() {
    }

    public static EndpointRegistry getInstance() {
        return INSTANCE;
    }
}
