package availability;

import app.model.EntityId;
import app.order.ui.PaymentTypesInfo;

import java.util.List;
import java.util.function.BiFunction;

import ordering.OrderContext;

/**
 * Kind 2: combines the payment methods that the order can use with the passenger's stored cards
 * into the payment types the order screen shows; the card is the first the order has picked.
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
        List cardIds = (List) context.cardIds.get();
        EntityId cardId = cardIds == null || cardIds.isEmpty() ? null : (EntityId) cardIds.get(0);
        return new PaymentTypesInfo((List) methods, cardId, (List) cards);
    }
}
