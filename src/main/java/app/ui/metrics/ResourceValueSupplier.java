package app.ui.metrics;


import kotlin.jvm.functions.Function0;

import sn.com.senexpat.dakar.passager.R;

/**
 * Reads values for the gradient strategy by variant: a color int, three resource dimensions in
 * pixels (one of them doubled), or, for any variant past 3, twice the strategy's radius.
 */
public final class ResourceValueSupplier implements Function0 {
    public final int variant;
    public final GradientDrawStrategy strategy;

    public ResourceValueSupplier(GradientDrawStrategy GradientDrawStrategy2, int i) {
        this.variant = i;
        this.strategy = GradientDrawStrategy2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.strategy.context.getColor(R.color.technical_3));
            case 1:
                return Float.valueOf(this.strategy.context.getResources().getDimension(R.dimen.size_4XS));
            case 2:
                // Doubled, so a size_M dimension of 16 pixels returns 32.0.
                return Float.valueOf(this.strategy.context.getResources().getDimension(R.dimen.size_M) * 2);
            case 3:
                return Float.valueOf(this.strategy.context.getResources().getDimension(R.dimen.size_XS));
            default:
                // The radius must hold a Number or the cast throws; a radius of 6.0 returns 12.0.
                return Float.valueOf(((Number) this.strategy.radius.getValue()).floatValue() * 2);
        }
    }
}
