package ui.indicator;

import com.lanviren.taxi.design.customviews.ImageViewWithIndicator;

/**
 * Holds the view whose indicator dot stands for the panel's visibility.
 */
public final class IndicatorPanel {
    public final ImageViewWithIndicator indicatorView;

    public IndicatorPanel(ImageViewWithIndicator indicatorView) {
        this.indicatorView = indicatorView;
    }
}
