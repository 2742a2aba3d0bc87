package app.booking.step;

import app.dispatch13.ActionDispatcher;

import app.filter2.MainPresenter;

import checkout.ActionHandler;

import flow.FlowNode;

import hooks.StreamHooks;

import observers.CallbackCompletionObserver;

import operators.completion.CompletionOperator;
import operators.completion.DeferredCompletion;

import app.controllers.ChildController;

import navigation.Router;

import app.dispatch12.StreamStepHandler;

import reactive.Completion;
import stream.PendingResult;


import util.Texts;

import app.passenger.dispatch.ActionConsumer;

/**
 * Flow node that shows a child controller, either its own or the one held by the nearest ancestor
 * host.
 */
public abstract class ChildHostController extends FlowNode implements OrderFlowListener {
    public ChildController childController;
    public ChildController lChildController;
    public final MainPresenter router;
    /** The steps' shared context and trace log; set by the flow before the step is shown. */
    public StepEnvironment env;
    /** The flow the step runs in; it shows the step after this one. */
    public StepController flow;
    public final logging.Logger2 log = logging.Logger2.forClass(getClass());

    public ChildHostController(ChildController controller, MainPresenter mainPresenter) {
        this.childController = controller;
        this.router = mainPresenter;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The loading child is dismissed only when the node has finished. A detach without
        // finishing keeps it.
        if (finished) {
            ChildController loadingController = this.lChildController;
            if (loadingController != null) {
                loadingController.dismiss();
            }
        }

    }

    @Override
    public void showChildController() {
        FlowNode nestedController = parent();
        ChildController subscriberController;
        // Walk up to the nearest host that already shows a child, else use this host's own controller
        while (true) {
            // With no ancestor host holding a child, this host's own childController is used.
            if (!(nestedController instanceof ChildHostController)) {
                subscriberController = this.childController;
                break;
            }
            subscriberController = ((ChildHostController) nestedController).lChildController;
            if (subscriberController != null) {
                break;
            }
            nestedController = nestedController.parent();
        }

        Completion flowable;
        // When the router refuses, the chain completes with an error naming the controller, and
        // that error goes to onError instead of being thrown.
        if (subscriberController.childRouter.canShow(subscriberController)) {
            PendingResult shown = subscriberController.childRouter.show(subscriberController, new ChildControllerSupplier(this), new ActionConsumer(this, 29));
            ActionHandler handler = new ActionHandler(14);
            flowable = StreamHooks.onCompletion(new CompletionOperator(5, shown, handler));
        } else {
            Exception error = new Exception(Texts.concat("Controller can't show child. Controller = ", subscriberController.name()));
            flowable = StreamHooks.onCompletion(new DeferredCompletion(error, 1));
        }

        ActionDispatcher onComplete = new ActionDispatcher(this, 29);
        StreamStepHandler onError = new StreamStepHandler(this, 10);
        flowable.subscribe(new CallbackCompletionObserver(0, onError, onComplete));
    }

    /** What the steps are shown in: the children of the main screen that hosts the flow. */
    public java.util.List<Object> getHost() {
        return router.children;
    }

    /** The step is done: the flow goes on to its next step. */
    @Override
    public void onContinue() {
        flow.proceed(this);
    }

    /** Shows the step's child again. */
    public void refresh() {
        showChildController();
    }

    /** The step's name, as the flow logs it. */
    public abstract String getControllerName();

    /** Whether the flow passes over this step; a step is shown unless it says otherwise. */
    public boolean shouldSkip() {
        return false;
    }

    public abstract ChildController createChildController();

    /** The step this one was reached from; null for the first step. */
    public FlowNode createCache() {
        return parent();
    }

    public abstract void showChildScreen(int index, Router data);
}
