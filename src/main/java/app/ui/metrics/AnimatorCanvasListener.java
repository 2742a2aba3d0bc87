package app.ui.metrics;

import android.animation.ValueAnimator;
import android.graphics.Canvas;

/**
 * Draws an overlay onto a canvas at a float value and receives animator updates.
 */
public interface AnimatorCanvasListener {
    void drawOverlay(Canvas canvas, float value);

    void onAnimationUpdate(ValueAnimator valueAnimator);
}
