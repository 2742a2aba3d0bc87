/*
 * Waits until a view has a measured height, then sets its height to 0 and grows it back with a
 * SizeAnimation in mode 0.
 */
package app.view2;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;

public final class PreDrawHeightListener implements ViewTreeObserver.OnPreDrawListener {

    public final View view;
    public final int duration;

    public PreDrawHeightListener(final View view_arg, final int duration_arg) {
        view = view_arg;
        duration = duration_arg;
    }

    @Override
    public boolean onPreDraw() {

        final int vgHeight = view.getLayoutParams().height;
        final int vMeasuredHeight = view.getMeasuredHeight();

        // Until the view is measured, drawing goes on and the check repeats on the next frame.
        // Once it is measured, the original layout height becomes the end value and the measured
        // height the size to grow to. Returning false skips this frame, so the full view is not
        // drawn before the animation starts at 0.
        if (vMeasuredHeight > 0) {

            view.getViewTreeObserver().removeOnPreDrawListener(this);

            final Animation a = new SizeAnimation(this, vgHeight, vMeasuredHeight, 0);
            view.getLayoutParams().height = 0;
            view.requestLayout();

            a.setDuration(duration);
            view.startAnimation(a);

            return false;
        }

        return true;
    }
}
