package app.core;

import app.api.RideSettings;
import reactive.EventStream;
import subjects.ChangeListener;

/**
 * Wraps the object that a screen or service works through (a repository, a gateway, a source, a
 * holder of settings) and publishes what the screen shows of it: its state, and the events of its
 * primary and secondary dispatchers. The kind tells the wrappers apart; kind 11 is a combiner that
 * hands the latest values of its sources, as one array, to the wrapped function.
 */
public final class DelegatingWrapper implements c70.i_2<Object, Object>, javax.inject.Provider<Object> {

    public final Object target;
    public final Object delegate;
    public final int kind;

    public final ChangeListener<Object> state = new ChangeListener<>();
    public final ChangeListener<Object> primary;
    public final ChangeListener<Object> secondary = new ChangeListener<>();

    public DelegatingWrapper(Object target, int kind) {
        this(target, kind, new ChangeListener<>());
    }

    /** The wrapper whose primary dispatcher is the given one (the trip tracker's: the session's order changes). */
    @SuppressWarnings("unchecked")
    public DelegatingWrapper(Object target, int kind, ChangeListener<?> primary) {
        this.target = target;
        this.delegate = target;
        this.kind = kind;
        this.primary = (ChangeListener<Object>) primary;
    }

    /** The wrapped target, as a provider hands it on. */
    @Override
    public Object get() {
        return target;
    }

    public ChangeListener stateSubject() {
        return state;
    }

    /** The state changes as an event stream. */
    public EventStream stateUpdates() {
        return EventStream.stream(state);
    }

    public ChangeListener getPrimaryDispatcher() {
        return primary;
    }

    public ChangeListener getSecondaryDispatcher() {
        return secondary;
    }

    /** The ride settings the wrapped holder gives now. */
    public RideSettings rideSettings() {
        Object value = target;
        if (value instanceof javax.inject.Provider) {
            value = ((javax.inject.Provider) value).get();
        } else if (value instanceof java.util.function.Supplier) {
            value = ((java.util.function.Supplier) value).get();
        }
        return (RideSettings) value;
    }

    /** Kind 11: the sources' latest values, as one array, go to the wrapped function. */
    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object values) throws Throwable {
        return ((c70.i_2<Object, Object>) target).apply_2(values);
    }
}
