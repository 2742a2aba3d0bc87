package app.cards;

import java.util.HashMap;
import java.util.Map;

import app.payment4.PaymentCardItem;

/** The saved cards by the payment method each pays for: resolve gives a method's card, or null. */
public final class CardResolver {
    public final Map<Object, PaymentCardItem> cardsByMethod = new HashMap<>();

    public void put(Object method, PaymentCardItem card) {
        cardsByMethod.put(method, card);
    }

    public PaymentCardItem resolve(Object method) {
        return method != null ? cardsByMethod.get(method) : null;
    }
}
