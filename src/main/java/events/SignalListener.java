package events;

import signals.Signal;

/**
 * Told of each signal that its source raises.
 */
public interface SignalListener {
    void onSignal(Signal signal);
}
