package app.ui.metrics;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a length in pixels scaled by the strategy context's display density, chosen by variant:
 * 40, 30, 20 or 10 units, where any variant other than 0, 1 or 2 gives 10.
 */
public final class DensityPixelSupplier implements Function0 {
    public final int variant;
    public final SolidDrawStrategy strategy;

    public DensityPixelSupplier(SolidDrawStrategy SolidDrawStrategy2, int i) {
        this.variant = i;
        this.strategy = SolidDrawStrategy2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // At a density of 2.0, variant 0 returns 80.0 and variant 3 returns 20.0.
                return Float.valueOf(40 * this.strategy.context.getResources().getDisplayMetrics().density);
            case 1:
                return Float.valueOf(30 * this.strategy.context.getResources().getDisplayMetrics().density);
            case 2:
                return Float.valueOf(20 * this.strategy.context.getResources().getDisplayMetrics().density);
            default:
                return Float.valueOf(10 * this.strategy.context.getResources().getDisplayMetrics().density);
        }
    }
}
