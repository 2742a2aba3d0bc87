// Stand-in for the outside card gateway (what charges a card): it pays nothing itself; a card charged
// waits on the gateway's page (3-D Secure) until the payer pays there, outside the app. Another
// outside gateway whose payer pays on its page (Orange Money's) is one of these at its own address.
package cardgateway;

import app.model.EntityId;
import java.util.LinkedHashMap;

public final class CardGateway {
    /** The payments waiting on their pages, by the page's address. */
    private final LinkedHashMap<String, EntityId> waiting = new LinkedHashMap<>();
    /** The host its pages are at. */
    private final String host;

    public CardGateway() {
        this("card-gateway.invalid");
    }

    public CardGateway(final String host) {
        this.host = host;
    }

    /** A card charged for the payment: it waits on the gateway's page, whose address is returned. */
    public synchronized String charge(final EntityId paymentId) {
        final String page = "https://" + host + "/pay/" + paymentId;
        waiting.put(page, paymentId);
        return page;
    }

    /** The payer has paid on the page at the address: the payment it was (waiting no more); null when none waits there. */
    public synchronized EntityId paid(final String page) {
        return waiting.remove(page);
    }
}
