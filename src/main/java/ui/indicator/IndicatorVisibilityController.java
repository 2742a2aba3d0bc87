/*
 * Adapts IndicatorPanel to VisibilityControl: visibility toggles the panel's indicator, and the
 * enabled state is ignored.
 */
package ui.indicator;

import uiapi.VisibilityControl;

public final class IndicatorVisibilityController implements VisibilityControl {

    public final IndicatorPanel indicatorHost;

    public IndicatorVisibilityController(IndicatorPanel indicatorHost) {
        this.indicatorHost = indicatorHost;
    }

    @Override
    public final void setEnabled(boolean enabled) {
    }

    @Override
    public final void setVisible(boolean visible) {
        // Visibility maps onto setIndicatorEnabled of the host's indicatorView, so
        // setVisible(false) disables the indicator.
        this.indicatorHost.indicatorView.setIndicatorEnabled(visible);
    }
}
