package state;

/** The app's state that the DI graph hands its screens; one instance is shared. */
public final class AppState {
    /** Where the screens read the current time. */
    public final time.TimeSource clock = System::currentTimeMillis;
    /** The app's state events (a refresh, for one), as they are pushed. */
    public final relays.EventRelay events = new relays.EventRelay();
    public final reactive.Observable stateEvents = reactive.Observable.wrap(events);
    /** The restriction of the session's profile, if one applies: the latest and its changes. */
    public final relays.ValueRelay restriction = relays.ValueRelay.withValue(java.util.Optional.empty());
    public final reactive.Observable sessionUpdates = reactive.Observable.wrap(restriction);
}
