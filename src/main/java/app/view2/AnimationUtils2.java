/*
 * Maps a TransitionType to the anim resources for an activity's enter and exit, and starts a
 * height-expand animation on a view. Both mappers switch on the enum ordinal, so reordering the
 * TransitionType constants changes which resource comes back. Zero means no resource applies.
 */
package app.view2;

import android.view.View;
import android.view.animation.Animation;

import logging.Logger2;

import app.navigation.TransitionType;

import sn.com.senexpat.dakar.passager.R;

public abstract class AnimationUtils2 {

    public final static Logger2 LOG = Logger2.forClass(AnimationUtils2.class);

    /** A coroutine scope over the given context. */
    public static kotlinx.coroutines.CoroutineScope wrap(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }

    public static int getEnterAnimRes(final TransitionType animInfo) {
        // Ordinals 0 to 3 pair with the same ordinals in getExitAnimRes: 0 enters from the right
        // while the old screen exits to the left, and 2 enters from the bottom while the old
        // screen stays in place.
        switch (animInfo.ordinal()) {
            case 0:
                return R.anim.activity_enter_from_right;

            case 1:
                return R.anim.activity_enter_from_left;

            case 2:
                return R.anim.activity_enter_from_bottom;

            case 3:
                return R.anim.activity_stay_vertical;

            case 4:
            // Ordinals 4 and 6 log a warning, then return 0 like any other unmatched value.
            case 6:

                LOG.warn("Trying get res for DEFAULT_SYSTEM animation.");
                return 0;

            default:
                return 0;

        }
    }

    public static int getExitAnimRes(final TransitionType animInfo) {
        switch (animInfo.ordinal()) {
            case 0:
                return R.anim.activity_exit_to_left;

            case 1:
                return R.anim.activity_exit_to_right;

            case 2:
                return R.anim.activity_stay_vertical;

            case 3:
                return R.anim.activity_exit_to_bottom;

            case 4:
            case 6:

                LOG.warn("Trying get res for DEFAULT_SYSTEM animation.");
                return 0;

            default:
                return 0;

        }
    }

    public static void expandView(final View view, final int duration) {

        // A running animation is cancelled first; a SizeAnimation writes back its saved height on
        // cancel, so a new expand starts from that layout height.
        final Animation a = view.getAnimation();

        if (a != null) {
            a.cancel();
        }

        // The view is made visible after the listener is added, so it gets measured and the
        // listener can start the animation on the next pre-draw.
        final PreDrawHeightListener l = new PreDrawHeightListener(view, duration);

        view.getViewTreeObserver().addOnPreDrawListener(l);
        view.setVisibility(View.VISIBLE);
    }

}
