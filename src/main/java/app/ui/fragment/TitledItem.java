/*
 * PaymentInfo built from another PaymentInfo, with a mutable title added.
 */
package app.ui.fragment;

import app.payment4.PaymentInfo;

public final class TitledItem extends PaymentInfo {
    public String title;

    public TitledItem(PaymentInfo info) {
        super(info);
    }
}
