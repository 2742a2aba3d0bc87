/*
 * Fixed set of three add-card commands, compared by identity.
 */
package app.order.ui;

public enum AddCardCommand{
    ALLOW_ADD_CARD,
    SHOW_PAYMENTS,
    SHOW_PROGRESS
}
