package app.ride;

import app.controllers.ChildController;

/**
 * The payment screen of a payment session, opened over the screen that asked for it: built with
 * the navigation context it reads its services from and the id of the session it pays.
 */
public final class PaymentSessionScreen extends ChildController {
    public final Object sessionId;

    public PaymentSessionScreen(Object context, Object sessionId) {
        super(context);
        this.sessionId = sessionId;
    }
}
