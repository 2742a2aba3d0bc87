package summary;

import app.model.Amount;
import formats.FormatKit;
import formatting.AmountFormatter;

/** A route in one line: its price and its distance, the parts there are, joined by " · ". */
public final class RouteSummary {
    private RouteSummary() {
    }

    public static String describe(AmountFormatter formatter, FormatKit kit, Amount price, double distance) {
        String priceText = price != null ? formatter.format(price) : null;
        String distanceText = distance > 0d ? kit.distance(distance) : null;
        if (priceText == null) {
            return distanceText;
        }
        return distanceText == null ? priceText : priceText + " · " + distanceText;
    }
}
