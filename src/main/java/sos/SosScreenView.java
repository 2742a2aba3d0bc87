package sos;

import android.os.Handler;

import booking.ScreenView;
import emergency.SosDispatcher;
import screens.ScreenContext;

/**
 * The SOS screen's view: the main and secondary numbers it offers to call and the countdown it
 * shows, which ticks on the handler; a number the user picks is dialed through the dispatcher.
 */
public final class SosScreenView implements ScreenView {
    public final ScreenContext screenContext;
    public final Handler handler;
    public final SosDispatcher dispatcher;
    public String mainNumber;
    public String secondaryNumber;
    /** When the countdown ends, in uptime milliseconds; 0 while none runs. */
    public long countdownEnd;

    public SosScreenView(ScreenContext screenContext, Handler handler, SosDispatcher dispatcher) {
        this.screenContext = screenContext;
        this.handler = handler;
        this.dispatcher = dispatcher;
    }

    /** Starts the countdown of the given length. */
    public void startTimer(long durationMillis) {
        countdownEnd = android.os.SystemClock.uptimeMillis() + durationMillis;
    }

    /** The user picked number: it is dialed. */
    public void call(String number) {
        dispatcher.call(number);
    }
}
