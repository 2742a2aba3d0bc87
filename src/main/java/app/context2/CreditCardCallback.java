/*
 * One callback type for three outcomes of showing the credit card screen, chosen by kind: 0 marks
 * the step's navigation state busy, 1 sets a right-to-left transition and completes the step, and
 * any other kind logs the error, sets left-to-right and aborts the step's flow.
 */
package app.context2;

import app.navigation.TransitionType;

import c70.f_2;

public final class CreditCardCallback implements f_2 {

    public final int kind;
    public final CreditCardStep step;

    public CreditCardCallback(CreditCardStep CreditCardStep2, int i) {
        this.kind = i;
        this.step = CreditCardStep2;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                step.navigation.busy = true;
                return;
            case 1:
                CreditCardStep CreditCardStep3 = step;
                CreditCardStep3.context.regionPolicy = TransitionType.RIGHT_TO_LEFT;
                CreditCardStep3.complete();
                return;
            default:
                // Only this branch reads obj, so it must be a Throwable here or the cast throws.
                Throwable th = (Throwable) obj;
                CreditCardStep CreditCardStep5 = step;
                CreditCardStep5.logger.error("Error on show PassengerAddCreditCardController.", th);
                CreditCardStep5.context.regionPolicy = TransitionType.LEFT_TO_RIGHT;
                CreditCardStep5.getFlow().abort();
                return;
        }
    }
}
