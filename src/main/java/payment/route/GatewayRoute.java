package payment.route;

import app.model.Currency;
import app.api.PaymentType;
import app.model.EntityId;

/**
 * Immutable link from one gateway to the Currency and PaymentType it serves.
 */
public final class GatewayRoute {

    public final EntityId gateway;
    public final Currency currency;
    public final PaymentType paymentType;

    public GatewayRoute(EntityId id, Currency currency, PaymentType paymentType, String applePayMerchantId, String stripePublishableKey) {
        this.gateway = id;
        this.currency = currency;
        this.paymentType = paymentType;
    }

}
