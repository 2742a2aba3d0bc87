/*
 * Changes a view's layout height frame by frame based on startHeight. When the animation finishes
 * or is cancelled, it writes back the saved targetHeight, so a WRAP_CONTENT or fixed value
 * survives the animation.
 */
package app.view2;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Mode 0 expands the view of a {@link PreDrawHeightListener}, any other mode collapses a {@link View}.
 */
public final class SizeAnimation extends Animation {

    /**
     * startHeight is the full pixel size being animated; targetHeight is the layout value written
     * back at the end.
     */
    public final int startHeight;
    public final int targetHeight;
    public final Object mode;
    public final int mode2;

    public SizeAnimation(final Object arg, final int targetHeight_arg, final int startHeight_arg, int mode_arg) {
        mode2 = mode_arg;
		targetHeight = targetHeight_arg;
        startHeight = startHeight_arg;
        mode = arg;
    }

    @Override
    public void applyTransformation(final float interpolatedTime, final Transformation transformation) {
    	switch (mode2) {
    	case 0:
    		final PreDrawHeightListener t0 = (PreDrawHeightListener) mode;
            if (interpolatedTime == 1) {
            	t0.view.getLayoutParams().height = targetHeight;
            }

            else {
            	// The height grows linearly: with startHeight 200 and interpolatedTime 0.25 it is
            	// 50.
            	t0.view.getLayoutParams().height = (int) (startHeight * interpolatedTime);
            }

            t0.view.requestLayout();
            break;

    	default:

            final View v1 = (View) mode;

            if (interpolatedTime == 1) {
                // At the end the view is hidden before its height is restored, so the original
                // value does not show it at full size again.
                v1.setVisibility(View.GONE);
                v1.getLayoutParams().height = targetHeight;
            }

            else {
                // The height shrinks linearly: 200 at 0.25 gives 200 - 50 = 150.
                v1.getLayoutParams().height = startHeight - (int) (startHeight * interpolatedTime);
                v1.requestLayout();
            }
    	}
    }

    @Override
    public boolean willChangeBounds() {
        switch (mode2) {
		case 0:
	    	return true;

		default:
	        return true;
        }
    }

    @Override
    public void cancel() {
        switch (mode2) {
		case 0:
	        super.cancel();
	        ((PreDrawHeightListener) mode).view.getLayoutParams().height = targetHeight;
	        break;

		default:
	        super.cancel();
	        ((View)mode).getLayoutParams().height = targetHeight;
		}
    }
}
