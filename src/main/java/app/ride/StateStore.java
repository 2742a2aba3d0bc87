package app.ride;

/**
 * The session's state store, kept once per module and shared by the state presenter and every
 * auth request. Holds the state service that the store reads from.
 */
public class StateStore {
    public final Object service;

    public StateStore(Object service) {
        this.service = service;
    }
}
