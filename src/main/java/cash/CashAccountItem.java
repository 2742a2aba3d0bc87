package cash;

import app.payment4.PaymentInfo;

/**
 * A cash payment order as its list shows it: the order's payment info and the label its response
 * data gives.
 */
public final class CashAccountItem extends PaymentInfo {
    public String label;

    public CashAccountItem(PaymentInfo item) {
        super(item);
    }
}
