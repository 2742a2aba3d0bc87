package app.actions;

import app.dispatch10.PaymentController;

/**
 * Run when a payment controller's work has ended; kind 15 follows the summary refresh and marks
 * the controller's lists loaded.
 */
public final class ControllerAction implements c70.a_2 {
    public final PaymentController controller;
    public final int kind;

    public ControllerAction(PaymentController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.loaded = true;
    }
}
