package app.pickup;

import app.state2.StateReducer;

/**
 * Told when a pickup stream node or a state reducer changes.
 */
public interface StreamSubscriber {

    /** node is the StreamNode whose state changed. */
    void onNodeState(Object node);

    /** node is the StreamNode that emitted a value. */
    void onNodeValue(Object node);

    void onUpdateStarted(StateReducer reducer);

    void onUpdateFinished(StateReducer reducer);
}
