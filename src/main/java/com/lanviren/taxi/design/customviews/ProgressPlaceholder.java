package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import anim.FadeAnimator;

/**
 * Container shown while its content is loading; it fades in and out through animator.
 * visibilityState is the visibility last asked for (View.VISIBLE or View.GONE).
 */
public class ProgressPlaceholder extends FrameLayout {
    public final FadeAnimator animator = new FadeAnimator(this, 200L);
    public int visibilityState;

    public ProgressPlaceholder(Context context) {
        super(context);
        visibilityState = getVisibility();
    }

    public ProgressPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        visibilityState = getVisibility();
    }

    public ProgressPlaceholder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        visibilityState = getVisibility();
    }
}
