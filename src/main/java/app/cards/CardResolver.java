package app.cards;

import java.util.List;

import app.api.PaymentType;
import app.connect.ClientConnectionManager;
import app.dispatch5.ChatIndex;
import app.payment4.PaymentCardItem;
import payment.route.MerchantGateways;

/** Finds the saved card a card payment method pays with: the first (not pending) on one of the method's routes, or null. */
public final class CardResolver {
    public final MerchantGateways gateways;
    public final ChatIndex cards;

    public CardResolver(MerchantGateways gateways, ChatIndex cards) {
        this.gateways = gateways;
        this.cards = cards;
    }

    public PaymentCardItem resolve(Object method) {
        List routes = gateways.findRoutes(PaymentType.BY_CARD, (app.model.Currency) method);
        for (Object item : cards.byStatus.values()) {
            PaymentCardItem card = (PaymentCardItem) item;
            if (!card.isPending() && routes != null && routes.contains(((ClientConnectionManager) card.a).currentEndpoint)) {
                return card;
            }
        }
        return null;
    }
}
