package colorfill;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import app.ui.metrics.AnimatorCanvasListener;

/**
 * Draws the trip status background in one colour (set before drawing), fading in with the animated
 * value.
 */
public final class StatusBackgroundFill implements AnimatorCanvasListener {
    public int color;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    @Override
    public void drawOverlay(Canvas canvas, float value) {
        paint.setColor(color);
        paint.setAlpha((int) (Color.alpha(color) * value));
        canvas.drawPaint(paint);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        fraction = valueAnimator.getAnimatedFraction();
    }
}
