package app.payment.method;

import diff.ItemType;

/**
 * Marker interface that adds nothing to ItemType.
 */
public interface CardPaymentItem extends ItemType {
}
