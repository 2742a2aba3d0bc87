/*
 * Paints one animation frame on each drawOverlay call: a horizontal gradient band fills a rounded
 * rectangle the size of the canvas, then a stroked outline of the same rectangle is drawn over it.
 * Sizes, colours and the corner radius are read through getValue() on every frame. The two Paint
 * objects are reused between frames, and only the band's shader is rebuilt.
 */
package app.ui.metrics;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import d80.x_2;

/**
 * Draws the trip status background while a driver is assigned (kind 0) or dispatched (kind 1): a
 * band in the palette's shade that sweeps across the view with the animated value. Kind 1 sweeps
 * back the other way.
 */
public final class GradientDrawStrategy implements AnimatorCanvasListener {
    public final Context context;
    public final int kind;
    public final x_2 shade = new x_2(new DensityScaleSupplier(this, 0));
    public final x_2 bandWidth = new x_2(new DensityScaleSupplier(this, 1));
    public final x_2 inset = new x_2(new DensityScaleSupplier(this, 2));
    public final x_2 lineColor = new x_2(new ResourceValueSupplier(this, 0));
    public final x_2 lineWidth = new x_2(new ResourceValueSupplier(this, 1));
    public final x_2 radius = new x_2(new ResourceValueSupplier(this, 3));
    public final x_2 diameter = new x_2(new ResourceValueSupplier(this, 4));
    private final Paint bandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float fraction;

    public GradientDrawStrategy(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void drawOverlay(Canvas canvas, float value) {
        float width = canvas.getWidth();
        float height = canvas.getHeight();
        float band = ((Number) bandWidth.getValue()).floatValue() * 4;
        // Kind 0 follows the value as given; any other kind runs it from 1 down to 0.
        float progress = kind == 0 ? value : 1f - value;
        // The band's left edge moves from inset - band at progress 0 to inset + width at progress
        // 1, so the band enters and leaves fully. Example: width 300, band 40, inset 0 and
        // progress 0.5 give start 130, a band from 130 to 170 centred on the view.
        float start = ((Number) inset.getValue()).floatValue() + progress * (width + band) - band;
        int color = ((Number) shade.getValue()).intValue();
        // Masking with 0x00FFFFFF keeps the shade's RGB but zeroes its alpha, so the band fades
        // from transparent to the shade and back. CLAMP keeps everything outside the band
        // transparent.
        bandPaint.setShader(new LinearGradient(start, 0f, start + band, 0f,
                new int[] {color & 0x00FFFFFF, color, color & 0x00FFFFFF}, null, Shader.TileMode.CLAMP));
        float corner = ((Number) radius.getValue()).floatValue();
        bounds.set(0f, 0f, width, height);
        canvas.drawRoundRect(bounds, corner, corner, bandPaint);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(((Number) lineColor.getValue()).intValue());
        linePaint.setStrokeWidth(((Number) lineWidth.getValue()).floatValue());
        canvas.drawRoundRect(bounds, corner, corner, linePaint);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        fraction = valueAnimator.getAnimatedFraction();
    }
}
