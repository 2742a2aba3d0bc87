package app.address;

import app.dispatch10.PaymentController;
import app.ui.factory.FlowCallback;

/**
 * A controller's callback; the kind says which. Kind 14: the callback of a payment screen the main
 * screen opens: it keeps the id of the screen opened. Kind 15: run when a payment controller's work
 * has ended (it follows the summary refresh) and marks the controller's lists loaded.
 */
public final class ControllerAction extends FlowCallback implements c70.a_2 {
    public ControllerAction(Object host, int kind) {
        super(host, kind);
    }

    @Override
    public void run() {
        ((PaymentController) host).loaded = true;
    }
}
