package app.ui.factory;

import reactive.Observable;

/**
 * The flows of the order screen: the state stream, the result stream, and the controller that
 * opens a flow's steps.
 */
public final class OrderFlows {
    public final Observable stateFlow;
    public final Observable resultFlow;
    public final Object flowController;
    /** The app's services the flows' screens are built with; set with the flows. */
    public Object provider;

    public OrderFlows(Observable stateFlow, Observable resultFlow, Object flowController) {
        this.stateFlow = stateFlow;
        this.resultFlow = resultFlow;
        this.flowController = flowController;
    }
}
