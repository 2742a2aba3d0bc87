package paymentmodel;

import apimodel.ApiModel;

/**
 * Whether the customer may choose the brand of a co-branded card.
 */
public final class CardBrandChoice implements ApiModel {
    public final boolean eligible;

    public CardBrandChoice(boolean eligible) {
        this.eligible = eligible;
    }
}
