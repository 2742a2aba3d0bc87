package cards;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import app.connect.ClientConnectionManager;
import app.flow3.EntryStore;
import app.model.EntityId;
import app.payment4.PaymentCardItem;
import paymentcards.Card;

/**
 * The saved payment accounts of an entry store as cards, grouped by owner: each account item is a
 * card with its id (its gateway's), title and expiry. A card already read is kept for its account's id.
 */
public final class EntryCards implements Supplier<Map<Object, List<Object>>> {
    public final EntryStore store;
    private final HashMap<Object, Card> read = new HashMap<>();

    public EntryCards(EntryStore store) {
        this.store = store;
    }

    @Override
    public Map<Object, List<Object>> get() {
        LinkedHashMap<Object, List<Object>> groups = new LinkedHashMap<>();
        for (Object entry : store.store.byOwner.entrySet()) {
            Map.Entry group = (Map.Entry) entry;
            List<Object> cards = new ArrayList<>();
            for (Object item : (Collection) group.getValue()) {
                PaymentCardItem account = (PaymentCardItem) item;
                EntityId id = (EntityId) account.result.log;
                Card card = read.get(id);
                if (card == null) {
                    card = cardOf(account, id);
                    read.put(id, card);
                }
                cards.add(card);
            }
            groups.put(group.getKey(), cards);
        }
        return groups;
    }

    /**
     * The account as the order's card checks read it: its id is the gateway it pays through (the
     * quote's tariffs and the card form name gateways), where the account names one.
     */
    private static Card cardOf(PaymentCardItem account, EntityId id) {
        ClientConnectionManager descriptor = account.result;
        app.api.CardInfo info = account.info();
        if (descriptor.gatewayId != null) {
            app.api.CardInfo read = new app.api.CardInfo();
            read.entityId = descriptor.gatewayId;
            read.active = info.active || descriptor.active;
            read.cvvRequired = info.cvvRequired;
            read.title = info.title;
            read.subtitle = info.subtitle;
            read.caption = info.caption;
            read.status = info.status;
            read.type = info.type;
            info = read;
        }
        Card card = new Card(info);
        // An account's expiry year and month are its note and retry slots, as texts; a two-digit
        // year counts from 2000.
        int year = number(descriptor.note);
        card.expiryYear = year > 0 && year < 100 ? 2000 + year : year;
        card.expiryMonth = number(descriptor.retryTask);
        return card;
    }

    private static int number(Object text) {
        try {
            return text == null ? 0 : Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
