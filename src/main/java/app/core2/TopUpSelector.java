package app.core2;

import app.model.EntityId;
import java.util.Collection;
import java.util.Objects;
import payment.route.MerchantGateways;

/**
 * Picks what a top-up goes through: the methods it offers (topUpMethods) and the merchant, by id,
 * among the merchants' gateways.
 */
public final class TopUpSelector {
    public final Object topUpMethods;
    public final Object logger;

    public TopUpSelector(Object topUpMethods, Object logger) {
        this.topUpMethods = topUpMethods;
        this.logger = logger;
    }

    /** The first merchant whose id equals merchantId; empty when none has it. */
    public static z60.g_2 selectMerchant(EntityId merchantId, Collection<?> merchants) {
        for (Object item : merchants) {
            MerchantGateways merchant = (MerchantGateways) item;
            if (Objects.equals(merchantId, merchant.merchant)) {
                return z60.g_2.j(merchant);
            }
        }
        return u9.i_2.u(k70.o_2.a);
    }
}
