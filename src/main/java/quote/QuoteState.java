package quote;

import java.util.ArrayList;
import java.util.List;

/**
 * The order's quote as the booking screen holds it: the quote (null while none), the tariff ids it
 * offers, and their tariffs once looked up; the pricing it is shown with (its details, whose
 * settings give the pricing context and how the route is displayed). EMPTY stands for no pricing yet.
 */
public class QuoteState {
    public static final QuoteState EMPTY = new QuoteState(null, null);

    public final Object quote;
    public final ArrayList tariffIds;
    public List tariffs;
    public final Details details;

    public QuoteState(Object quote, ArrayList tariffIds) {
        this(quote, tariffIds, null);
    }

    public QuoteState(Object quote, ArrayList tariffIds, Details details) {
        this.quote = quote;
        this.tariffIds = tariffIds;
        this.details = details;
    }

    public static final class Details {
        public final Settings settings;

        public Details(Settings settings) {
            this.settings = settings;
        }
    }

    public static final class Settings {
        public final model.PricingContext pricingContext;
        public final app.api.DisplayMode displayMode;

        public Settings(model.PricingContext pricingContext, app.api.DisplayMode displayMode) {
            this.pricingContext = pricingContext;
            this.displayMode = displayMode;
        }
    }
}
