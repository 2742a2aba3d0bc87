package app.navigation;

import java.util.function.Consumer;

import routing.ScreenRouter;

/**
 * The callback of a screen the trip screen opens (the chat, the driver contact, the trip details,
 * the coupons, the SOS numbers, the trip actions): it gets the opened screen's id and hands it to
 * the navigator's router to show. Every kind the trip screen builds does this.
 */
public final class TripScreenCallback implements Consumer {
    public final TripNavigator navigator;
    public final int kind;

    public TripScreenCallback(TripNavigator navigator, int kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public void accept(Object id) {
        ((ScreenRouter) navigator.getRouter()).show(id);
    }
}
