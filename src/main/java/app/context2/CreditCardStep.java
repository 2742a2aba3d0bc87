/*
 * A flow step that shows the add-card screen while card setup is still needed. shouldSkip reads
 * the controller's setup and default-card state. start launches the screen through the context's
 * screen launcher and hands it three CreditCardCallback kinds, which mark the navigation state
 * busy, complete the step, or abort the flow.
 */
package app.context2;

import app.api.CardRequirement;
import app.api.PaymentSettings;
import app.async.EtaSubscription;
import app.controllers.ChildController;
import app.dispatch13.ActionDispatcher;
import app.flow2.AppStep;
import app.navigation2.NavigationState;
import app.places.ScreenSupplier;
import app.ui.controller.DispatchRunnable;

public final class CreditCardStep extends AppStep {

    public final NavigationState navigation;
    public final CreditCardController controller;
    /** The controller whose screen the step shows (the same as controller). */
    public final CreditCardController screen;

    public CreditCardStep(CreditCardController creditCardController, CreditCardController creditCardController2, NavigationState navigationState) {
        // The second controller becomes the base step's context, which shouldSkip and start read.
        super(creditCardController2);
        this.controller = creditCardController;
        this.screen = creditCardController;
        this.navigation = navigationState;
    }

    @Override
    public final String getName() {
        return "CreditCardStep";
    }

    @Override
    public final boolean shouldSkip() {
        CreditCardController CreditCardController2 = this.context;
        // Runs (returns false) only when setup is incomplete, cards are not HIDDEN and no default
        // card is selected. For example, with cards REQUIRED and no default card, all three hold
        // and the screen is shown.
        if (!CreditCardController2.hasCompletedSetup()) {
            if (((PaymentSettings) ((EtaSubscription) CreditCardController2.cardProfile.delegate).source.current).cardRequirement != CardRequirement.HIDDEN && !CreditCardController2.isDefaultCardSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void start() {
        // When the base step says it cannot run, no screen is launched and no callback fires.
        if (!canRun()) {
            return;
        }
        // Callbacks of kinds 0, 1 and 2 and a DispatchRunnable are attached to the launched
        // screen's result.
        ScreenSupplier NavigationSideEffects2 = new ScreenSupplier(this, 5);
        ActionDispatcher ControllerFlowCoordinator2 = new ActionDispatcher(this, 17);
        ((ChildController) this.context).screenLauncher.show((ChildController) this.context, NavigationSideEffects2, ControllerFlowCoordinator2).g(new CreditCardCallback(this, 0)).o(new CreditCardCallback(this, 1), new CreditCardCallback(this, 2), new DispatchRunnable(this, 7));
    }
}
