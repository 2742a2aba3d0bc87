package app.ui.factory;

import app.controllers.ChildController;
import flowcontrol.FlowController;
import java.util.function.Consumer;
import java.util.function.Supplier;
import reactive.CompletionTask;

/**
 * The screen host that the main screen opens other screens through: each launch builds the screen
 * from its factory, pushes it over the parent with the flow controller and hands the result to the
 * callback.
 */
public class TransitionHost extends ScreenProviderHost {
    public Object flowController;

    public TransitionHost(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }

    public CompletionTask launch(ChildController parent, Supplier factory, Object callback) {
        return ((FlowController) flowController).createController(parent, factory, (Consumer) callback);
    }

    /** Opens the screen, as {@link #launch} does. */
    public CompletionTask open(ChildController parent, Supplier factory, Object callback) {
        return launch(parent, factory, callback);
    }

    /** Opens the screen, as {@link #launch} does. */
    public CompletionTask execute(ChildController parent, Supplier factory, Object callback) {
        return launch(parent, factory, callback);
    }
}
