package app.common;

import app.dispatch2.EventFactory;

import java.util.function.BiFunction;

/**
 * A screen's (action, payload) event, by kind: the kinds are EventFactory's (4 a simple exit
 * event), and the event comes from there.
 */
public final class EventFactories implements BiFunction {
    public final BiFunction factory;

    public EventFactories(int kind) {
        this.factory = new EventFactory(kind);
    }

    @Override
    public final Object apply(Object action, Object payload) {
        return factory.apply(action, payload);
    }
}
