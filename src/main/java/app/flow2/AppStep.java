package app.flow2;

import app.auth.AuthManager;
import app.context2.CreditCardController;
import app.controllers.ChildController;
import logging.Logger2;

/**
 * A step of the sign-in flow that the controller runs in order: a complete step is passed over,
 * another one runs (execute) and, once done, finishes. The controller is the step's context (some
 * steps read it as their manager, host or controller); the step's subscriptions go with it.
 */
public abstract class AppStep {
    public final CreditCardController context;
    public final CreditCardController manager;
    public final CreditCardController host;
    public final CreditCardController controller;
    public final Logger2 logger = Logger2.forClass(getClass());
    public final a70.b_2 disposables = new a70.b_2();
    /** The flow the step is part of. */
    public Object owner;
    public boolean completed;

    protected AppStep(CreditCardController context) {
        this.context = context;
        this.manager = context;
        this.host = context;
        this.controller = context;
    }

    /** The flow the step is part of. */
    public SignInSteps getFlow() {
        return (SignInSteps) owner;
    }

    public String getStepName() {
        return getClass().getSimpleName();
    }

    public String getName() {
        return getStepName();
    }

    /** Whether the step has nothing left to do. */
    public boolean isComplete() {
        return completed;
    }

    public boolean shouldSkip() {
        return isComplete();
    }

    /** Called as the step begins. */
    public void onStart() {
    }

    /** Does the step's work. */
    public void execute() {
    }

    public void start() {
        onStart();
        execute();
    }

    /** The step is to run again. */
    public void reset() {
        completed = false;
    }

    /** Whether the step may still act: not once it is complete. */
    public boolean canRun() {
        return !completed;
    }

    /** Marks the step complete without running it. */
    public void complete() {
        completed = true;
    }

    /** The step is done: it is complete and its subscriptions end (it can be reset and run again). */
    public void finish() {
        completed = true;
        disposables.e();
    }

    public AuthManager getAuthManager() {
        return context.environment.accountManager;
    }

    /** The flow the step's screens are shown in, over its controller; made on first use. */
    private flowcontrol.FlowController screens;

    /**
     * Shows the screen that factory makes, over the step's controller; result takes the shown
     * screen's id. Completes once the screen is closed.
     */
    public z60.a_2 subscribeWith(java.util.function.Supplier factory, java.util.function.Consumer result) {
        if (screens == null) {
            screens = new flowcontrol.FlowController(new app.ride.PaymentRepository.ScreenOutput());
        }
        return z60.a_2.of(screens.createController(context, factory, result));
    }

    /** What opens the step's screens: the navigator of its controller's services. */
    public screens.AppNavigator navigator() {
        return context.services.navigator;
    }

    /** Logs a call the step makes, with its arguments. */
    public void logCall(String method, Object... args) {
        logger.verbose(ChildController.formatCall(getStepName(), method, args));
    }

    /** Logs the page the step shows, with what it is shown with. */
    public void logPage(String page, Object... args) {
        logCall(page, args);
    }
}
