/*
 * Turns visibility requests into the indicator of the main screen's indicator button; enabled
 * requests are ignored.
 */
package app.customer.ui2;

import com.lanviren.taxi.customer.view.CustomerMainActivity;
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

import lazy.LazyValue;
import uiapi.VisibilityControl;

public final class MainIndicatorVisibility implements VisibilityControl {
    public final CustomerMainActivity activity;

    public MainIndicatorVisibility(CustomerMainActivity customerMainActivity) {
        this.activity = customerMainActivity;
    }

    @Override // uiapi.VisibilityControl
    public final void setEnabled(boolean z) {
    }

    /**
     * getValue creates the lazily held button on first use, so an early call creates it then. True
     * enables the indicator and false disables it.
     */
    @Override // uiapi.VisibilityControl
    public final void setVisible(boolean z) {
        int i = CustomerMainActivity.defaultFlag;
        ((ImageViewWithIndicator) ((LazyValue) this.activity.indicatorButton).getValue()).setIndicatorEnabled(z);
    }
}
