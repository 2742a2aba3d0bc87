package iban;

import app.payment4.PaymentInfo;

/**
 * A DANA e-wallet top-up's payment order, as the wallet top-up reads its result: the order's payment
 * info and the label its response data gives (what the DANA dialog opens with; null for nothing to
 * show).
 */
public final class IbanAccountItem extends PaymentInfo {
    public String label;

    public IbanAccountItem(PaymentInfo item) {
        super(item);
    }
}
