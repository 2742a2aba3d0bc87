package app.ui.metrics;

import app.theme.ThemeColors;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one value per variant from the gradient strategy's context: variant 0 gives a palette
 * shade from the theme colors, 1 gives 20 density-scaled units, and any other variant gives a
 * negative offset of 9.5 units.
 */
public final class DensityScaleSupplier implements Function0 {
    public final int variant;
    public final GradientDrawStrategy strategy;

    public DensityScaleSupplier(GradientDrawStrategy GradientDrawStrategy2, int i) {
        this.variant = i;
        this.strategy = GradientDrawStrategy2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ThemeColors.lock.from(this.strategy.context).palette().shade(2);
            case 1:
                return Float.valueOf(20 * this.strategy.context.getResources().getDisplayMetrics().density);
            default:
                // The sign carries through the scaling, so a density of 3.0 gives -28.5.
                return Float.valueOf(this.strategy.context.getResources().getDisplayMetrics().density * (-9.5f));
        }
    }
}
