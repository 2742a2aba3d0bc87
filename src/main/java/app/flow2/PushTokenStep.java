/*
 * Requests a push token from the messaging component once per run. The step counts as complete
 * when a token has been registered or the REST session already holds one.
 */
package app.flow2;

import app.context2.CreditCardController;

public final class PushTokenStep extends AppStep {
    public boolean tokenReceived;
    public boolean tokenRegistered;

    public PushTokenStep(CreditCardController creditCardController) {
        super(creditCardController);
    }

    @Override
    public final String getStepName() {
        return "PushTokenStep";
    }

    @Override
    public final boolean isComplete() {
        return this.tokenRegistered || this.context.getRestSession().pushToken != null;
    }

    @Override
    public final void execute() {
        if (this.tokenReceived) {
            return;
        }
        z60.s_2 tokenSource = (z60.s_2) this.context.components.messaging.pushTokenProvider.get();
        // The callback here sets tokenReceived. TaskRunner2 kind 0, passed to the next wrapper,
        // clears it again and finishes the step.
        z60.s_2 withSubscribe = u9.i_2.w(new n70.e_2(tokenSource, new PushTokenCallback(this), 2));
        z60.s_2 withFinally = u9.i_2.w(new n70.g_2(withSubscribe, new TaskRunner2(this, 0), 0));
        i70.f_2 observer = new i70.f_2(new PushTokenCallback(this), 1);
        withFinally.j(observer);
        // Adding the observer to disposables ties it to the step's other subscriptions.
        this.disposables.d(new a70.c_2[]{observer});
    }
}
