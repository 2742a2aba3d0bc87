package flow;

/**
 * A step of a screen flow, under the step that started it. Completing a step marks it finished
 * and detaches it from its parent; a step shows its child screens through showChildController.
 */
public abstract class FlowNode {
    public FlowNode parentNode;
    public boolean finished;

    /** The step this one runs under; null for the first step. */
    public FlowNode parent() {
        return parentNode;
    }

    public abstract void showChildController();

    /** Marks the step finished and detaches it. */
    public void complete() {
        finished = true;
        onDetach();
    }

    /** The step leaves its parent. */
    public void onDetach() {
        parentNode = null;
    }
}
