/*
 * A PaymentInfo built from another, plus a mutable label that AccountItemMapper's mode 4 fills.
 */
package app.payment.fragment;

import app.payment4.PaymentInfo;

public final class AccountItem extends PaymentInfo {
    public String label;

    public AccountItem(PaymentInfo item) {
        super(item);
    }
}
