package app.flow2;

import app.context2.CreditCardController;
import app.passenger.dispatch.ActionConsumer;

/**
 * Shows the authorization page, or, built with the controller as its manager too, the page where
 * the user enters their details. The step is complete once the page's result finished it.
 */
public final class AuthStep extends AppStep {
    /** The request codes the pages are opened with. */
    public static final int AUTH_REQUEST = 101;
    public static final int USER_INFO_REQUEST = 102;

    public final boolean userInfo;

    public AuthStep(CreditCardController creditCardController) {
        super(creditCardController);
        this.userInfo = false;
    }

    public AuthStep(CreditCardController creditCardController, CreditCardController manager) {
        super(creditCardController);
        this.userInfo = true;
    }

    @Override
    public final String getStepName() {
        return userInfo ? "UserInfoStep" : "AuthStep";
    }

    @Override
    public final void execute() {
        if (!canRun()) {
            return;
        }
        if (userInfo) {
            new ActionConsumer(this, 13).accept(USER_INFO_REQUEST);
        } else {
            new ActionConsumer(this, 6).accept(AUTH_REQUEST);
        }
    }
}
