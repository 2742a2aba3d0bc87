package filters;

import java.util.Objects;

import orders.CardSource;

/**
 * Lets through the updates of one order card. Kind 3 passes a card that carries the same order id
 * as the one this filter was made for.
 */
public final class OrderFilter implements c70.j_2<Object> {
    public final CardSource source;
    public final int kind;

    public OrderFilter(CardSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (!(value instanceof CardSource)) {
            return false;
        }
        return Objects.equals(((CardSource) value).getDetails().orderId, source.getDetails().orderId);
    }
}
