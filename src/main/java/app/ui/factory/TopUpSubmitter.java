package app.ui.factory;

import app.core2.FlowLauncher;

/**
 * Submits a wallet top-up: the top-up's screens (the card picker, the payment step) are built from
 * its provider and run through its flow controller over the top-up screen.
 */
public class TopUpSubmitter extends FlowLauncher {
    /** The flow controller that the submission runs through. */
    public final Object controller;

    public TopUpSubmitter(Object provider, Object flowController) {
        super(provider, flowController);
        this.controller = flowController;
    }
}
