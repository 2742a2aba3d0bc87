package cash;

import app.payment4.PaymentInfo;

/**
 * A Rahal top-up's payment order, as the wallet top-up reads its result: the order's payment info and
 * the label its response data gives (the address of the page that confirms it).
 */
public final class CashAccountItem extends PaymentInfo {
    public String label;

    public CashAccountItem(PaymentInfo item) {
        super(item);
    }
}
