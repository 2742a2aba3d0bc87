package app.order.ui;

import java.util.Collection;
import java.util.List;

/**
 * The payment the order form shows: the chosen payment methods, the ids of the chosen cards and
 * the cards the passenger has.
 */
public final class OrderPaymentSelection {
    public final List methods;
    public final Collection selectedCardIds;
    public final List cards;

    public OrderPaymentSelection(List methods, Collection selectedCardIds, List cards) {
        this.methods = methods;
        this.selectedCardIds = selectedCardIds;
        this.cards = cards;
    }
}
