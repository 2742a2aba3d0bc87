package app.flow;

import app.pickup4.FlowStep;

/**
 * A step of the pickup flow that reports the points chosen in it to its listener.
 */
public abstract class BaseFlowStep implements FlowStep {
    public final Object listener;

    public BaseFlowStep(Object listener) {
        this.listener = listener;
    }
}
