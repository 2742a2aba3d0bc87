/*
 * Wraps an ImageViewWithIndicator; setVisible toggles its indicator, not the view's own
 * visibility, so false hides only the indicator.
 */
package app.form;

import android.app.Activity;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

public final class ImageIndicatorView extends BaseViewHolder {
    @Override
    public final void setVisible(boolean z) {
        ((ImageViewWithIndicator) this.view).setIndicatorEnabled(z);
    }

    public ImageIndicatorView(Activity activity, int i) {
        super(activity, i);
    }
}
