package app.customer.ui;

import java.util.function.Function;

/** Maps a tip value (in percent) to its option in the tips list, selected when it is the tip set. */
public final class TipOptionMapper implements Function<Object, TipsItem> {
    public final double selectedTips;

    public TipOptionMapper(double selectedTips) {
        this.selectedTips = selectedTips;
    }

    @Override
    public TipsItem apply(Object value) {
        double percent = ((Number) value).doubleValue();
        return new TipsItem(percent, percent == selectedTips);
    }
}
