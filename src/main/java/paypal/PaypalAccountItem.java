package paypal;

import app.payment4.PaymentInfo;

/**
 * A PayPal payment order as its list shows it: the order's payment info and the label its response
 * data gives.
 */
public final class PaypalAccountItem extends PaymentInfo {
    public String label;

    public PaypalAccountItem(PaymentInfo item) {
        super(item);
    }
}
