package app.flow2;

import app.context2.CreditCardController;

/**
 * A step of the sign-in flow that finishes the app's start: kind 0 shows the onboarding while it is
 * not done, kind 1 ends the flow. It completes as soon as it runs.
 */
public final class StartupStep extends AppStep {
    public final int kind;

    public StartupStep(CreditCardController context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    public String getStepName() {
        return kind == 0 ? "OnboardingStep" : "StartupStep";
    }

    @Override
    public void execute() {
        logCall("execute");
        finish();
        if (owner instanceof SignInSteps) {
            ((SignInSteps) owner).refresh();
        }
    }
}
