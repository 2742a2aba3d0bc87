/*
 * Drives a progress placeholder's fade in and out from visibility requests. For any mode other
 * than 0 it maps visibility onto the view's selected state instead.
 */
package app.customer.ui2;

import android.view.View;

import com.lanviren.taxi.design.customviews.ProgressPlaceholder;

import anim.FadeAnimator;
import app.form.BaseViewHolder;

public final class ProgressPlaceholderHolder extends BaseViewHolder {
    public final int mode;

    public ProgressPlaceholderHolder(View view, int i, int i2) {
        super(view, i);
        this.mode = i2;
    }

    @Override
    public final void setVisible(boolean z) {
        int i = this.mode;
        View view = this.view;
        switch (i) {
            case 0:
                ProgressPlaceholder progressPlaceholder = (ProgressPlaceholder) view;
                int i2 = z ? View.VISIBLE : View.GONE;
                FadeAnimator fadeAnimator = progressPlaceholder.animator;
                // The placeholder's stored state filters out repeated calls, so showing twice does
                // not restart the fade.
                if (i2 != progressPlaceholder.visibilityState) {
                    progressPlaceholder.visibilityState = i2;
                    if (i2 == View.VISIBLE) {
                        progressPlaceholder.setVisibility(View.VISIBLE);
                        // Pending marks a hide in progress, and a show then reverses a running
                        // fade or starts a stopped one. For example, hide followed at once by show
                        // reverses twice and ends visible.
                        if (fadeAnimator.pending) {
                            if (fadeAnimator.isRunning()) {
                                fadeAnimator.reverse();
                            } else {
                                fadeAnimator.start();
                            }
                        }
                        fadeAnimator.pending = false;
                        return;
                    }
                    // Hiding reverses the fade only if no hide is already pending. The view is not
                    // set GONE here.
                    if (!fadeAnimator.pending) {
                        fadeAnimator.reverse();
                    }
                    fadeAnimator.pending = true;
                    return;
                }
                return;
            default:
                view.setSelected(z);
                return;
        }
    }
}
