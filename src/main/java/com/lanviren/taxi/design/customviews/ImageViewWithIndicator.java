/*
 * Draws the image, then a filled red dot near the top-right corner, inside the padding, while the
 * indicator is enabled. setIndicatorEnabled redraws only when the flag actually changes.
 */
package com.lanviren.taxi.design.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that can mark its top-right corner with a small dot, e.g. for news behind a button.
 */
public class ImageViewWithIndicator extends ImageView {
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean indicatorEnabled;

    public ImageViewWithIndicator(Context context) {
        super(context);
        indicatorPaint.setColor(Color.RED);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setColor(Color.RED);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorPaint.setColor(Color.RED);
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        // Setting the same state again causes no redraw.
        if (indicatorEnabled != enabled) {
            indicatorEnabled = enabled;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorEnabled) {
            // The radius is an eighth of the shorter side. For example, a 96 by 64 view gives a
            // radius of 8.
            float radius = Math.min(getWidth(), getHeight()) / 8f;
            // The centre sits one radius in from the right padding edge and one radius below the
            // top padding, so the dot touches both. For example, with no padding, width 96 and
            // radius 8, the centre is at (88, 8).
            canvas.drawCircle(getWidth() - getPaddingRight() - radius, getPaddingTop() + radius, radius, indicatorPaint);
        }
    }
}
