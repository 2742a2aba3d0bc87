package app.payment.method;

import items.ItemType;

/**
 * Marker interface that adds nothing to ItemType.
 */
public interface CardPaymentItem extends ItemType {
}
