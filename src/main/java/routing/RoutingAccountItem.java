package routing;

import app.payment4.PaymentInfo;

/**
 * A routing-number payment order as its list shows it: the order's payment info and the label its response
 * data gives.
 */
public final class RoutingAccountItem extends PaymentInfo {
    public String label;

    public RoutingAccountItem(PaymentInfo item) {
        super(item);
    }
}
