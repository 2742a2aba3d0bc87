/*
 * Shows a numeric progress value on a TimeLine view with a maximum of 1000, and hides the view
 * without giving up its space.
 */
package app.ui6;

import android.app.Activity;
import android.view.View;

import app.ui.ValueBindable;

import com.lanviren.taxi.design.customviews.TimeLine;

import java.util.function.Consumer;

import app.form.BaseViewHolder;

import x80.k_2;

public final class TimeLineProgressView extends BaseViewHolder implements ValueBindable {

    public TimeLineProgressView(final Activity activity, final int style) {
        super(activity, style);
    }

    @Override
    public final void setOnProgressListener(final Consumer consumer) {
    }

    @Override
    public final void setListener(final Consumer consumer) {
        setOnProgressListener(consumer);
    }

    @Override
    public final void setValue(Object value) {
        // Scales the value to thousandths of the 1000-step maximum: 0.42 gives 420, and the int
        // cast drops the fraction, so 0.4257 gives 425. The result then passes through k_2.c with
        // 0 and 1000 before use.
        float progress = (((Number) value).floatValue() * 1000);
        int intProgress = (int) progress;
        intProgress = k_2.c(intProgress, 0, 1000);

        ((TimeLine) view)
                .setMax(1000);
        ((TimeLine) view)
                .setProgress(intProgress);
    }

    @Override
    public final void setVisible(final boolean visible) {
        // INVISIBLE, not GONE, so a hidden timeline still takes up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
