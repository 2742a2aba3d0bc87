/*
 * Keeps the progress as thousandths, clamped to 0–1000, and pushes it to the attached ProgressBar
 * on each change and on each attach, so a value bound before the view exists still shows.
 */
package elements;

import android.widget.ProgressBar;

import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * A progress bar: bind takes the progress in thousandths (an int) or as a fraction from 0 to 1 (a
 * float), setProgress the fraction.
 */
public class ProgressElement extends BaseElement {
    private static final int MAX = 1000;

    private int progress;
    private ProgressBar bar;

    public ProgressElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    public void setProgress(float fraction) {
        // Clamps before scaling: 0.4567 gives round(456.7) = 457, and 1.5 gives 1000.
        progress = Math.round(Math.max(0F, Math.min(1F, fraction)) * MAX);
        apply();
    }

    @Override
    public void bind(Object value) {
        if (value instanceof Float || value instanceof Double) {
            setProgress(((Number) value).floatValue());
        } else {
            // Any other Number counts as thousandths and is clamped; 1200 becomes 1000.
            progress = Math.max(0, Math.min(MAX, ((Number) value).intValue()));
            apply();
        }
    }

    @Override
    protected void onViewAttached(Object view) {
        bar = view instanceof ProgressBar ? (ProgressBar) view : null;
        if (bar != null) {
            // The bar's max must match the thousandths scale, so that 1000 fills it.
            bar.setMax(MAX);
        }
        apply();
    }

    private void apply() {
        // With no ProgressBar attached, the value is only kept.
        if (bar != null) {
            bar.setProgress(progress);
        }
    }
}
