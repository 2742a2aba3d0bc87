package payment.route;

import app.model.Currency;
import app.api.PaymentType;
import app.model.EntityId;

/**
 * Immutable link from one gateway to the Currency and PaymentType it serves.
 */
public final class GatewayRoute {

    public final EntityId gateway;
    public final Currency paymentType;
    public final PaymentType currency;

    public GatewayRoute(EntityId id, Currency paymentType, PaymentType currency, String cur, String token) {
        this.gateway = id;
        this.paymentType = paymentType;
        this.currency = currency;
    }

}
