package app.flow2;

import java.util.ArrayList;
import java.util.List;

/**
 * The sign-in flow's steps in the order they run (the controller names its step list so): refresh
 * starts the first step that is not complete yet, one at a time; release ends every step's work.
 */
public final class SignInSteps {
    public final List<Object> delegates = new ArrayList<>();
    /** The step that refresh last started; null before the first or once all are complete. */
    public Object current;
    /** Set once the flow is aborted: no step starts after that. */
    public boolean aborted;

    public void refresh() {
        if (aborted) {
            return;
        }
        for (Object step : delegates) {
            if (step instanceof AppStep) {
                AppStep appStep = (AppStep) step;
                if (appStep.shouldSkip()) {
                    continue;
                }
                if (current != appStep) {
                    current = appStep;
                    appStep.start();
                }
                return;
            }
            if (step instanceof ViewStartStep && !((ViewStartStep) step).isComplete()) {
                current = step;
                return;
            }
        }
        current = null;
    }

    /** The flow stops where it is: the steps' work ends and none starts again. */
    public void abort() {
        aborted = true;
        release();
    }

    public void release() {
        for (Object step : delegates) {
            if (step instanceof AppStep) {
                ((AppStep) step).disposables.e();
            }
        }
        current = null;
    }
}
