package app.address.callback;

import java.util.function.Consumer;

import app.ui.factory.TransitionHost;

/**
 * The callback of a screen that the address controller opens (kind 3: the promo code screen): it
 * keeps what the opened screen last gave, for the controller to read.
 */
public final class ScreenResultHolder implements Consumer {
    public final TransitionHost host;
    public final int kind;
    public Object result;

    public ScreenResultHolder(TransitionHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        this.result = value;
    }
}
