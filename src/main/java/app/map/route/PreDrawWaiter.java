/*
 * Delays an action until a view tree has gone through two pre-draw passes, using a countdown field
 * that each callback decrements.
 */
package app.map.route;

import android.view.ViewTreeObserver;

/**
 * Runs the given action on the second pre-draw pass, then stops listening.
 */
public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public final androidx.fragment.app.t_2 onReady;
    public final ViewTreeObserver viewTreeObserver;
    public int remainingFrames;

    public PreDrawWaiter(ViewTreeObserver viewTreeObserver, androidx.fragment.app.t_2 onReady) {
        this.remainingFrames = 2;
        this.viewTreeObserver = viewTreeObserver;
        this.onReady = onReady;
    }

    @Override
    public boolean onPreDraw() {
        // The counter passes zero only once, so the action runs at most once even if the listener
        // stays registered and keeps being called.
        if (--this.remainingFrames == 0) {
            onReady.run();
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            // Removing a listener from an observer that is no longer alive throws
            // IllegalStateException, hence the check.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            }
        }
        // Returning true lets every frame draw, including the one that triggered the action.
        return true;
    }
}
