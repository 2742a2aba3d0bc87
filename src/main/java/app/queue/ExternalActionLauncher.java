package app.queue;

import emergency.SosDispatcher;

/**
 * Launches the actions a trip screen asks for outside the app: the SOS number is dialed through
 * the app's emergency dialer.
 */
public final class ExternalActionLauncher {
    public final SosDispatcher dispatcher;

    public ExternalActionLauncher(SosDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Opens the phone's dialer with the number. */
    public void launch(String number) {
        dispatcher.call(number);
    }
}
