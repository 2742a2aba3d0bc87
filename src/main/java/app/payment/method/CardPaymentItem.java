package app.payment.method;

import diff.ListItemKind;

/**
 * Marker interface that adds nothing to ListItemKind.
 */
public interface CardPaymentItem extends ListItemKind {
}
