package paymentresolver;

import app.api.PaymentMethod2;
import app.api.PaymentType;

import java.util.List;
import java.util.Map;

/**
 * Picks the payment method an order starts with: the payment types in priority order, where
 * stored cards come from, and the stored payment preferences. The graph's payment page cache
 * (createPageCache) is one.
 */
public class PaymentMethodResolver {
    public PaymentType[] priorityOrder;
    public Object cardSource;
    public Object preferences;

    /** A resolver whose parts are set after it is made (the payment page's cache, which is one). */
    protected PaymentMethodResolver() {
    }

    public PaymentMethodResolver(PaymentType[] priorityOrder, Object cardSource, Object preferences) {
        this.priorityOrder = priorityOrder;
        this.cardSource = cardSource;
        this.preferences = preferences;
    }

    /** The first method of the given type among methods grouped by type, or null when none. */
    public static PaymentMethod2 pick(Map methodsByType, PaymentType type) {
        List methods = (List) methodsByType.get(type);
        return methods == null || methods.isEmpty() ? null : (PaymentMethod2) methods.get(0);
    }
}
