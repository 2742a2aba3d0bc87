package app.flow2;

import app.context2.CreditCardController;

/**
 * Hears the account's auth events for the sign-in flow, picked by kind: kind 1 has the flow look
 * again for the step to run, since signing in or out changes which steps are complete.
 */
public final class AuthEventHandler implements Runnable {
    public final CreditCardController controller;
    public final int kind;

    public AuthEventHandler(CreditCardController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                controller.adapterDelegates.refresh();
                return;
            default:
                throw new IllegalStateException("AuthEventHandler kind " + kind);
        }
    }
}
