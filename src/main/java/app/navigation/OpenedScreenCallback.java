package app.navigation;

import java.util.function.Consumer;

import orderflow.OrderNavigator;
import promo.PromoLoader;

/**
 * The callback of a screen (or load) a host opens, chosen by kind: it gets what the opened screen
 * hands back. Kinds 0 and 19 (the booking screen's navigator) hand the opened screen's id to the
 * navigator to show; kind 27 (the promotions load) keeps what was fetched on the loader; the main
 * screen's kinds (3, 6, 9, 10, 11) keep what the opened screen last gave, for the host to read.
 */
public final class OpenedScreenCallback implements Consumer<Object> {
    public final Object host;
    public final int kind;
    public Object result;

    public OpenedScreenCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
            case 19:
                ((OrderNavigator) host).show(value);
                return;
            case 27:
                ((PromoLoader) host).loaded = value;
                return;
            default:
                this.result = value;
        }
    }
}
