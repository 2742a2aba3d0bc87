package detail;

import app.payment4.PaymentInfo;

/**
 * A detail payment order as its list shows it: the order's payment info and the label its response
 * data gives.
 */
public final class DetailItem extends PaymentInfo {
    public String label;

    public DetailItem(PaymentInfo item) {
        super(item);
    }
}
