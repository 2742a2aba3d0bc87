package app.order.ui;

import java.util.Collection;
import java.util.List;

import app.model.EntityId;

/**
 * The payment the order form shows: the order's payment methods, the chosen cards' ids (the first
 * of them the card chosen) and the cards the passenger has.
 */
public final class PaymentTypesInfo {
    public final List methods;
    public final EntityId cardId;
    public final Collection selectedCardIds;
    public final List cards;

    public PaymentTypesInfo(List methods, Collection selectedCardIds, List cards) {
        this.methods = methods;
        this.selectedCardIds = selectedCardIds;
        this.cardId = selectedCardIds.isEmpty() ? null : (EntityId) selectedCardIds.iterator().next();
        this.cards = cards;
    }
}
