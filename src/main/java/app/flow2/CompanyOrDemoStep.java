package app.flow2;

import app.context2.CreditCardController;
import app.dispatch13.ActionDispatcher;
import app.passenger.dispatch.ActionConsumer;

/**
 * Kind 0 lets the user select the company to ride for; kind 1 offers the demo mode. The step is
 * complete once the setup it shows is finished.
 */
public final class CompanyOrDemoStep extends AppStep {
    /** The request codes the pages are opened with. */
    public static final int SELECT_COMPANY_REQUEST = 103;
    public static final int DEMO_MODE_REQUEST = 104;

    public final int kind;

    public CompanyOrDemoStep(CreditCardController creditCardController, int kind) {
        super(creditCardController);
        this.kind = kind;
    }

    @Override
    public final String getStepName() {
        return kind == 0 ? "CompanyStep" : "DemoModeStep";
    }

    @Override
    public final void execute() {
        if (!canRun()) {
            return;
        }
        if (kind == 0) {
            new ActionConsumer(this, 7).accept(SELECT_COMPANY_REQUEST);
        } else {
            new ActionDispatcher(this, 18).accept(DEMO_MODE_REQUEST);
        }
    }

    /** The setup the page was for is done: the step finishes. */
    public final void finishSetup() {
        finish();
    }
}
