package detail;

import app.payment4.PaymentInfo;

/**
 * A card top-up's payment order, as the wallet top-up reads its result: the order's payment info and
 * the label its response data gives (the address of the bank's 3-D Secure page).
 */
public final class DetailItem extends PaymentInfo {
    public String label;

    public DetailItem(PaymentInfo item) {
        super(item);
    }
}
