/*
 * Represents one saved credit card as a list item, copying every field from a CreditCardSource
 * when built. List diffing uses two checks: isSameItem treats cards with equal ids as the same
 * entry, while isSameContent compares every other field. Both return false for any item of another
 * class.
 */
package app.payment.method;

import java.util.Objects;

import app.api.AccountType;
import app.topup.ui.CreditCardSource;

import items.DiffableListItem;

public final class CreditCardPaymentMethod implements DiffableListItem {

    public final String id;
    public final AccountType type;
    public final String label;
    public final String description;
    public final boolean isEnabledFlag;
    public final boolean isVisibleFlag;
    public final boolean isDefaultFlag;
    public final boolean isSavedFlag;
    public final boolean isExpiredFlag;

    /**
     * Each field is read from the source once, so a later change to the source's fields does not
     * reach this item; a fresh item must be built.
     */
    public CreditCardPaymentMethod(CreditCardSource source) {
        this.id = source.id;
        this.type = source.type;
        this.label = source.label;
        this.description = source.description;
        this.isEnabledFlag = source.isEnabledFlag;
        this.isVisibleFlag = source.isVisibleFlag;
        this.isDefaultFlag = source.isDefaultFlag;
        this.isSavedFlag = source.isSavedFlag;
        this.isExpiredFlag = source.isExpiredFlag;
    }

    /** Whether the card has expired. */
    public final boolean getExpired() {
        return isExpiredFlag;
    }

    /** Whether the card may not be used: it is not enabled. */
    public final boolean getBlocked() {
        return !isEnabledFlag;
    }

    @Override
    public final Object getType() {
        // Every instance reports the same type, so the type alone never tells two cards apart.
        return PaymentMethodType.CREDIT_CARD;
    }

    @Override
    public final boolean isSameItem(DiffableListItem other) {
        if (other instanceof CreditCardPaymentMethod) {
            CreditCardPaymentMethod method = (CreditCardPaymentMethod) other;
            // Two cards whose ids are both null count as the same item, since Objects.equals
            // treats two nulls as equal.
            return Objects.equals(this.id, method.id);
        }
        return false;
    }

    @Override
    public final boolean isSameContent(DiffableListItem other) {
        if (other instanceof CreditCardPaymentMethod) {
            CreditCardPaymentMethod method = (CreditCardPaymentMethod) other;
            // The id is left out here: two cards with id c1 that differ only in isDefaultFlag give
            // isSameItem true and isSameContent false.
            return this.isExpiredFlag == method.isExpiredFlag &&
                    this.isSavedFlag == method.isSavedFlag &&
                    Objects.equals(this.description, method.description) &&
                    Objects.equals(this.label, method.label) &&
                    this.type == method.type &&
                    this.isDefaultFlag == method.isDefaultFlag &&
                    this.isVisibleFlag == method.isVisibleFlag &&
                    this.isEnabledFlag == method.isEnabledFlag;
        }
        return false;
    }
}
