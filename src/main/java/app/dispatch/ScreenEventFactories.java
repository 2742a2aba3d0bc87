package app.dispatch;

import app.account.PairFactory;

import java.util.function.BiFunction;

/**
 * A screen's (action, payload) event, by kind: the kinds are PairFactory's (12 a trip list event,
 * 26 a wallet screen event), and the event comes from there.
 */
public final class ScreenEventFactories implements BiFunction {
    public final BiFunction factory;

    public ScreenEventFactories(int kind) {
        this.factory = new PairFactory(kind);
    }

    @Override
    public final Object apply(Object action, Object payload) {
        return factory.apply(action, payload);
    }
}
