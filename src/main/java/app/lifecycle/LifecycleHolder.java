package app.lifecycle;

import androidx.lifecycle.n1_2;

import runtime.ShutdownState;

/**
 * Holds one store reference, which starts as null, and where the holder stands: running (Idle)
 * until it shuts down, with the cause it was closed for and the frame awaiter waiting to resume.
 */
public final class LifecycleHolder
{
    public n1_2 store;

    /** Guards the state and the waiting awaiter. */
    public final Object stateLock = new Object();

    /** The same guard, under the name the shutdown path takes it by. */
    public final Object lock = stateLock;

    public final StateCell state = new StateCell(ShutdownState.Idle);

    /** Why the holder was closed; null when it closed normally or still runs. */
    public Throwable closeCause;

    /** The frame awaiter waiting to be resumed, if any. */
    public Object awaiter;

    /** Hands out the waiting awaiter once: it is cleared here. Call under stateLock. */
    public Object pendingAwaiter() {
        Object pending = awaiter;
        awaiter = null;
        return pending;
    }

    /** A state value that moves from an expected value (any, when null) to the next one. */
    public static final class StateCell {
        public Object value;

        public StateCell(Object value) {
            this.value = value;
        }

        public synchronized boolean updateState(Object expected, Object next) {
            if (expected != null && expected != value) {
                return false;
            }
            value = next;
            return true;
        }
    }
}
