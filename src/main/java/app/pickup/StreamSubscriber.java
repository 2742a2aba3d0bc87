package app.pickup;

import app.state2.StateReducer;

/**
 * Told when a pickup stream node or a state reducer changes. It also keeps the last ticket set
 * that a SelectedSetFilter let through, and the mode that decides whether sets pass at all.
 */
public abstract class StreamSubscriber {

    /** The set last let through (null until the first one). */
    public Object lastSet;

    /** 0 lets changed sets through; any other mode drops them. */
    public int mode;

    /** node is the StreamNode whose state changed. */
    public abstract void onNodeState(Object node);

    /** node is the StreamNode that emitted a value. */
    public abstract void onNodeValue(Object node);

    public abstract void onUpdateStarted(StateReducer reducer);

    public abstract void onUpdateFinished(StateReducer reducer);
}
