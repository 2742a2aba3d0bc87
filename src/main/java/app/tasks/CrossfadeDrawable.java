/*
 * A bitmap drawable that can fade its bitmap in over a placeholder during 200 ms of uptime. While
 * animating, draw paints the placeholder and then the bitmap, at an alpha scaled by the elapsed
 * time. Once the time is up, the placeholder is dropped. setAlpha, setColorFilter and bounds
 * changes are forwarded to the placeholder so that both layers match.
 */
package app.tasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class CrossfadeDrawable extends BitmapDrawable {
    public static final int DEFAULT_FLAGS;
    /**
     * The caller-set alpha, kept separately because draw temporarily overrides the drawable's own
     * alpha.
     */
    public int alpha;
    public boolean animating;
    public Drawable placeholder;
    public long startTime;

    static {
        new Paint();
        DEFAULT_FLAGS = 0;
    }

    public CrossfadeDrawable(Context context, Bitmap bitmap, Drawable foreground, int flags, boolean crossfade) {
        super(context.getResources(), bitmap);
        this.alpha = 255;
        float density = context.getResources().getDisplayMetrics().density;
        // Animation starts only when flags is not 1 and crossfade is false; otherwise the bitmap
        // draws plainly from the start.
        if (flags != 1) {
            if (!crossfade) {
                this.placeholder = foreground;
                this.animating = true;
                this.startTime = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (!this.animating) {
            super.draw(canvas);
        } else {
            // For example, alpha 255 with 100 ms elapsed gives progress 0.5, so the bitmap draws
            // at alpha 127. The stored alpha is restored afterwards, so the next frame scales from
            // the caller's value again.
            float progress = (float) (SystemClock.uptimeMillis() - this.startTime) / 200.0f;
            if (progress >= 1.0f) {
                this.animating = false;
                this.placeholder = null;
                super.draw(canvas);
            } else {
                Drawable drawable = this.placeholder;
                if (drawable != null) {
                    drawable.draw(canvas);
                }
                super.setAlpha((int) (((float) this.alpha) * progress));
                super.draw(canvas);
                super.setAlpha(this.alpha);
            }
        }
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setBounds(rect);
        }
        super.onBoundsChange(rect);
    }

    @Override
    public final void setAlpha(int i) {
        this.alpha = i;
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setAlpha(i);
        }
        super.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
        Drawable drawable = this.placeholder;
        if (drawable != null) {
            drawable.setColorFilter(cf);
        }
        super.setColorFilter(cf);
    }
}
