/*
 * Fans each lifecycle callback out to every object in the listeners list, in list order, and
 * passes resize dimensions through unchanged.
 */
package app.core.listeners;

import java.util.ArrayList;

public final class CompositeListener implements Listener {
    /**
     * Callers fill this raw list. Each element is cast to Listener only when a callback runs, so a
     * non-Listener entry fails with ClassCastException at that point.
     */
    public final ArrayList listeners = new ArrayList();

    @Override
    public void onStop() {
        ArrayList listeners = this.listeners;
        // If a listener throws, the ones after it are not called for this event.
        for (Object l : listeners) {
            ((Listener) l).onStop();
        }
    }
    @Override
    public void onStart() {
        ArrayList listeners = this.listeners;
        for (Object l : listeners) {
            ((Listener) l).onStart();
        }
    }
    @Override
    public void onResize(int width, int height) {
        ArrayList listeners = this.listeners;
        for (Object l : listeners) {
            ((Listener) l).onResize(width, height);
        }
    }
    @Override
    public void onResume() {
        ArrayList listeners = this.listeners;
        for (Object l : listeners) {
            ((Listener) l).onResume();
        }
    }
    @Override
    public void onFrame() {
        ArrayList listeners = this.listeners;
        for (Object l : listeners) {
            ((Listener) l).onFrame();
        }
    }
}
