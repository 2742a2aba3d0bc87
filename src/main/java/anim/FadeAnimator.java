package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * Fades a view in (start) and out (reverse). pending marks a fade-out that hides the view with
 * GONE once it has run to its end.
 */
public class FadeAnimator extends ValueAnimator {
    public boolean pending;

    public FadeAnimator(final View target, long durationMs) {
        setFloatValues(0f, 1f);
        setDuration(durationMs);
        addUpdateListener(animation -> target.setAlpha((Float) animation.getAnimatedValue()));
        addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pending) {
                    target.setVisibility(View.GONE);
                }
            }
        });
    }
}
