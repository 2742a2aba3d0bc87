package keys;

import app.api.ApiPaymentAccount;
import app.model.EntityId;
import app.route2.RouteController;

import java.util.function.Function;

/**
 * The key a value is compared by; the kind picks the value: 0 a payment account (its account id),
 * 1 an excluded account's id (the id is its own key), 29 a route controller (its items).
 */
public final class KeySelector implements Function<Object, Object> {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ((ApiPaymentAccount) value).paymentAccountId;
            case 1:
                return (EntityId) value;
            default:
                return ((RouteController) value).items;
        }
    }
}
