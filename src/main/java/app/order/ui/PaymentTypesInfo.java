package app.order.ui;

import java.util.List;

import app.model.EntityId;

/** The payment methods offered for an order, with the passenger's cards and the card chosen. */
public final class PaymentTypesInfo {
    public final List methods;
    public final EntityId cardId;
    public final List cards;

    public PaymentTypesInfo(List methods, EntityId cardId, List cards) {
        this.methods = methods;
        this.cardId = cardId;
        this.cards = cards;
    }
}
