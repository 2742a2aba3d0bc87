package routing;

import app.payment4.PaymentInfo;

/**
 * A GoPay top-up's payment order, as the wallet top-up reads its result: the order's payment info and
 * the label its response data gives (what the GoPay dialog opens with; null for nothing to show).
 */
public final class RoutingAccountItem extends PaymentInfo {
    public String label;

    public RoutingAccountItem(PaymentInfo item) {
        super(item);
    }
}
