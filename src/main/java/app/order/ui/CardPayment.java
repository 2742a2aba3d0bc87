/*
 * Bundles a card's payment type with a price and a title; all three are final and set once.
 */
package app.order.ui;

import app.api.PaymentType;

import app.model.Amount;

public final class CardPayment {
    public final PaymentType cardInfo;
    public final Amount price;
    public final String title;

    public CardPayment(PaymentType cardInfo, Amount price, String title) {
        this.cardInfo = cardInfo;
        this.price = price;
        this.title = title;
    }
}
