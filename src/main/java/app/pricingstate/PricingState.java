package app.pricingstate;

import app.api.DisplayMode;
import model.PricingContext;

/**
 * The pricing that the order form shows: its details, whose settings give the pricing context and
 * how the route is displayed. EMPTY stands for no pricing yet.
 */
public final class PricingState {
    public static final PricingState EMPTY = new PricingState(null);

    public final Details details;

    public PricingState(Details details) {
        this.details = details;
    }

    public static final class Details {
        public final Settings settings;

        public Details(Settings settings) {
            this.settings = settings;
        }
    }

    public static final class Settings {
        public final PricingContext pricingContext;
        public final DisplayMode displayMode;

        public Settings(PricingContext pricingContext, DisplayMode displayMode) {
            this.pricingContext = pricingContext;
            this.displayMode = displayMode;
        }
    }
}
