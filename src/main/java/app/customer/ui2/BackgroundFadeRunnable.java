/*
 * Replaces the view's background with a two-layer cross-fading drawable and starts it, so the
 * background fades from the given color to the second layer's color.
 */
package app.customer.ui2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.lanviren.taxi.customer.view.CustomerMainActivity;

public final class BackgroundFadeRunnable implements Runnable {
    public final int color;
    public final int index;
    public final View view;

    public BackgroundFadeRunnable(View view, int i, int i2) {
        this.index = i2;
        this.color = i;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        View view = this.view;
        int i2 = this.color;
        // Both index branches build the same transition, so the index does not change the result.
        switch (i) {
            case 0:
                int i3 = CustomerMainActivity.defaultFlag;
                ColorDrawable[] drawableArr = {new ColorDrawable(i2), new ColorDrawable(16777215)};
                TransitionDrawable transitionDrawable = new TransitionDrawable(drawableArr);
                // With cross-fade, the first layer fades out while the second fades in, rather
                // than the second being drawn over a still-visible first.
                transitionDrawable.setCrossFadeEnabled(true);
                view.setBackground(transitionDrawable);
                // startTransition takes milliseconds, so the fade lasts one second. A new drawable
                // is built on every run, so running again starts from the given color again.
                transitionDrawable.startTransition(1000);
                return;
            default:
                int i4 = CustomerMainActivity.defaultFlag;
                ColorDrawable[] drawableArr2 = {new ColorDrawable(i2), new ColorDrawable(16777215)};
                TransitionDrawable transitionDrawable2 = new TransitionDrawable(drawableArr2);
                transitionDrawable2.setCrossFadeEnabled(true);
                view.setBackground(transitionDrawable2);
                transitionDrawable2.startTransition(1000);
                return;
        }
    }
}
