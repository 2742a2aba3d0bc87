package app.flow2;

import app.context2.CreditCardController;
import app.passenger.dispatch.ActionConsumer;

/**
 * Shows the sign-in status page once, after the first sign-in completed; shownAt is when it was
 * shown.
 */
public final class FirstSignInCompletedStep extends AppStep {
    /** The request code the page is opened with. */
    public static final int SIGN_IN_STATUS_REQUEST = 105;

    public Long shownAt;
    public Boolean pageShown = Boolean.FALSE;

    public FirstSignInCompletedStep(CreditCardController creditCardController) {
        super(creditCardController);
    }

    @Override
    public final String getStepName() {
        return "FirstSignInCompletedStep";
    }

    @Override
    public final boolean isComplete() {
        return completed || Boolean.TRUE.equals(pageShown);
    }

    @Override
    public final void execute() {
        if (!canRun() || Boolean.TRUE.equals(pageShown)) {
            return;
        }
        new ActionConsumer(this, 8).accept(SIGN_IN_STATUS_REQUEST);
    }
}
