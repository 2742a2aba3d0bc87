/*
 * Adapts the ViewLifecycle callbacks to the inherited value listeners: onFirst dispatches a
 * cleared event and onSecond a changed event, each cast to ValueEvent.
 */
package booking;

import app.list2.ViewLifecycle;

import booking.state.BookingValueListeners;

import app.events.ValueEvent;

public final class ResultHandler extends BookingValueListeners implements ViewLifecycle {

    public ResultHandler(int i, boolean z) {
        super(i, z);
    }

    @Override
    public final void onFirst(Object obj) {
        dispatchValueCleared((ValueEvent) obj);
    }

    @Override
    public final void onSecond(Object obj) {
        dispatchValueChanged((ValueEvent) obj);
    }
}
