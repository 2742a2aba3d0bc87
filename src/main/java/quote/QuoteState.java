package quote;

import java.util.ArrayList;
import java.util.List;

/** The order's quote as the booking screen holds it: the quote (null while none), the tariff ids it offers, and their tariffs once looked up. */
public class QuoteState {
    public final Object quote;
    public final ArrayList tariffIds;
    public List tariffs;

    public QuoteState(Object quote, ArrayList tariffIds) {
        this.quote = quote;
        this.tariffIds = tariffIds;
    }
}
