/*
 * Immutable holder that pairs a payment type and an account type with a display label. The
 * constructor accepts null for any of them.
 */
package app.order.ui;

import app.api.AccountType;
import app.api.PaymentType;

public final class ItemInfo{
    public final PaymentType service;
    public final String label;
    public final AccountType point;

    public ItemInfo(PaymentType service, String label, AccountType point) {
        this.service=service;
        this.label=label;
        this.point=point;
    }
}
