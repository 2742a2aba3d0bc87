package availability;

import app.order.ui.PaymentTypesInfo;

import java.util.List;
import java.util.function.BiFunction;

import ordering.OrderContext;

/**
 * Kind 2: combines the order's payment methods with the passenger's stored cards into the payment
 * types the order screen shows; the cards chosen are those the order has picked.
 */
public final class ContextCombiner implements BiFunction {
    public final OrderContext context;
    public final int kind;

    public ContextCombiner(OrderContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object methods, Object cards) {
        List cardIds = (List) bytes.ByteUtils.valueOf(context.cardIds);
        return new PaymentTypesInfo((List) methods, cardIds == null ? java.util.Collections.EMPTY_LIST : cardIds, new java.util.ArrayList((java.util.Collection) cards));
    }
}
