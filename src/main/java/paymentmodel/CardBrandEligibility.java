package paymentmodel;

import apimodel.ApiModel;

/**
 * The card brand choice that the API reports for a card.
 */
public final class CardBrandEligibility implements ApiModel {
    public final CardBrandChoice cardBrandChoice;

    public CardBrandEligibility(CardBrandChoice cardBrandChoice) {
        this.cardBrandChoice = cardBrandChoice;
    }
}
