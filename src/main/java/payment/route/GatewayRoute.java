package payment.route;

import app.api.HintItemCreator;
import app.api.PaymentType;
import app.model.EntityId;

/**
 * Immutable link from one gateway to the HintItemCreator and PaymentType it serves.
 */
public final class GatewayRoute {

    public final EntityId gateway;
    public final HintItemCreator paymentType;
    public final PaymentType currency;

    public GatewayRoute(EntityId id, HintItemCreator paymentType, PaymentType currency, String cur, String token) {
        this.gateway = id;
        this.paymentType = paymentType;
        this.currency = currency;
    }

}
