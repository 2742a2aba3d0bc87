package iban;

import app.payment4.PaymentInfo;

/**
 * A IBAN payment order as its list shows it: the order's payment info and the label its response
 * data gives.
 */
public final class IbanAccountItem extends PaymentInfo {
    public String label;

    public IbanAccountItem(PaymentInfo item) {
        super(item);
    }
}
