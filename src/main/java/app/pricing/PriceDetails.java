package app.pricing;

import app.api.ApiFee;
import app.api.ApiMoney;

/**
 * The price a payment screen's fragment keeps in its state: the fee under {@code listener} and the
 * amount under {@code networkAvailable}, the names its readers use.
 */
public class PriceDetails {
    public ApiFee listener;
    public ApiMoney networkAvailable;
}
