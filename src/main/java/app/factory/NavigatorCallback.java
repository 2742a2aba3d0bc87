package app.factory;

import app.navigation.ScreenNavigator;

import orderflow.OrderNavigator;

import java.util.function.Consumer;

/**
 * The callback of a screen a screen navigator opens: it gets the opened screen's id and hands it
 * to the navigator to show. The kind the notifications build (11) hands it to a screen navigator;
 * the kinds the booking presenter builds (18, 21 and 25) to the order's navigator.
 */
public final class NavigatorCallback implements Consumer {
    public final Object navigator;
    public final int kind;

    public NavigatorCallback(Object navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        switch (kind) {
            case 18:
            case 21:
            case 25:
                ((OrderNavigator) navigator).show(id);
                return;
            default:
                ((ScreenNavigator) navigator).show(id);
        }
    }
}
