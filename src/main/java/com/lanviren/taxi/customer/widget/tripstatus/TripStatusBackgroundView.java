package com.lanviren.taxi.customer.widget.tripstatus;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.ui.metrics.AnimatorCanvasListener;

/**
 * The trip status card's background: its draw strategy paints it at the current animation
 * progress (0 to 1), which the status animator sets before each redraw.
 */
public class TripStatusBackgroundView extends View {
    public float progress;
    private AnimatorCanvasListener drawStrategy;

    public TripStatusBackgroundView(Context context) {
        super(context);
    }

    public TripStatusBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawStrategy(AnimatorCanvasListener drawStrategy) {
        this.drawStrategy = drawStrategy;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawStrategy != null) {
            drawStrategy.drawOverlay(canvas, progress);
        }
    }
}
