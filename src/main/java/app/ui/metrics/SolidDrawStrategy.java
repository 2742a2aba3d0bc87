/*
 * Each drawOverlay call fills four concentric circles at the canvas centre in the accent_neutral
 * colour. It reads each radius through its holder's getValue() and reuses one Paint, whose alpha
 * is reset for each circle.
 */
package app.ui.metrics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import d80.x_2;

import sn.com.senexpat.dakar.passager.R;

/**
 * Draws the trip status background while the passenger is on board: four rings of 40, 30, 20 and
 * 10 dp round the view's centre, fading in with the animated value.
 */
public final class SolidDrawStrategy implements AnimatorCanvasListener {
    public final Context context;
    public final x_2[] radii = {
            new x_2(new DensityPixelSupplier(this, 0)),
            new x_2(new DensityPixelSupplier(this, 1)),
            new x_2(new DensityPixelSupplier(this, 2)),
            new x_2(new DensityPixelSupplier(this, 3)),
    };
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float fraction;

    public SolidDrawStrategy(Context context) {
        this.context = context;
    }

    @Override
    public void drawOverlay(Canvas canvas, float value) {
        float cx = canvas.getWidth() / 2f;
        float cy = canvas.getHeight() / 2f;
        // setColor also sets the paint's alpha, so it has to come before the per-circle setAlpha
        // calls.
        paint.setColor(context.getColor(R.color.accent_neutral));
        for (int i = 0; i < radii.length; i++) {
            // Alpha grows with the index and the value. At value 1 the circles get 63, 127, 191
            // and 255; at value 0 all are transparent. Circles drawn later paint over earlier
            // ones.
            paint.setAlpha((int) (255 * value * (i + 1) / radii.length));
            canvas.drawCircle(cx, cy, ((Number) radii[i].getValue()).floatValue(), paint);
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        fraction = valueAnimator.getAnimatedFraction();
    }
}
