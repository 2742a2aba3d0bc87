package app.ui.factory;

import app.api.PaymentType;
import app.controllers.ChildController;
import app.model.EntityId;
import flowcontrol.FlowController;

/**
 * Submits a wallet top-up: the top-up's screens (the card picker, the payment step) are built from
 * its provider and run through its flow controller over the top-up screen.
 */
public class TopUpSubmitter extends PaymentSubmitter {
    /** The flow controller that the submission runs through. */
    public final Object controller;

    public TopUpSubmitter(Object provider, Object flowController) {
        super(provider, flowController);
        this.controller = flowController;
    }

    /** A top-up screen that makes the payment step of a top-up paid through a gateway. */
    public interface GatewayScreens {
        Object gatewayTopUpScreen(EntityId gatewayId, PaymentType type);
    }

    /**
     * Submits the top-up through the gateway of the given type: the payment step that the top-up
     * screen makes for the gateway runs through the flow controller over it; the maybe gives the
     * step's answer.
     */
    public z60.g_2 submit(ChildController parent, EntityId gatewayId, PaymentType type) {
        return ((FlowController) controller).execute(parent, () -> ((GatewayScreens) parent).gatewayTopUpScreen(gatewayId, type), null);
    }
}
