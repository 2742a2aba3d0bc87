package interactor;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.controllers.ChildController;
import flowcontrol.FlowController;
import reactive.Task;

/**
 * Where a screen opens the screens of its flows: each is made by the factory handed in, put under
 * the flow controller, and its id told to the callback. It keeps, by the kind of callback, the id
 * of the screen that was opened last.
 */
public class FactoryHub {
    public Object flowController;
    public final Map<Integer, Integer> openedScreens = new HashMap<>();

    public FactoryHub(Object flowController) {
        this.flowController = flowController;
    }

    /** Opens the screen the factory makes, as a child of parent; the callback hears its id. */
    public Task open(ChildController parent, Supplier factory, Consumer callback) {
        return ((FlowController) flowController).createController(parent, factory, callback);
    }

    /** The same as {@link #open}. */
    public Task openScreen(ChildController parent, Supplier factory, Consumer callback) {
        return open(parent, factory, callback);
    }
}
