/*
 * Keeps an OverlayController's pending StyledFragment in step with its StateTracker style, or
 * hands each fragment on to another Consumer.
 */
package app.marker;

import app.core.listeners.StyledFragment;
import app.state.StateTracker;

import java.util.function.Consumer;

public final class MapStateConsumer implements Consumer {
    public final OverlayController owner;
    /** Where the fragment is handed on when no overlay owns this consumer (the map picker's followers); null otherwise. */
    public final Consumer handOn;

    public MapStateConsumer(OverlayController controller) {
        owner = controller;
        handOn = null;
    }

    public MapStateConsumer(Consumer handOn) {
        owner = null;
        this.handOn = handOn;
    }

    @Override
    public final void accept(Object obj) {
        StyledFragment fragment = (StyledFragment) obj;
        // The hand-on form ignores enabled and forwards null as well.
        if (handOn != null) {
            handOn.accept(fragment);
            return;
        }
        // While enabled is true, fragments meant for the owner are dropped.
        if (enabled) {
            return;
        }
        OverlayController controller = owner;
        StateTracker tracker = controller.style;
        StyledFragment previous = controller.pending;
        // A new fragment clears the previous one first. The same fragment again skips the clear
        // but is dispatched as changed again, and null clears the previous one without sending any
        // change.
        if (fragment != previous && previous != null) {
            tracker.dispatchValueCleared(previous);
        }
        controller.pending = fragment;
        if (fragment != null) {
            tracker.dispatchValueChanged(fragment);
        }
    }

    public boolean enabled;
}
