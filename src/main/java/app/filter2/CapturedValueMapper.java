package app.filter2;

import java.util.function.Function;

import app.api.UpdateOrderPassengerMessage;
import app.model.Amount;
import payment.route.GatewayConfig;
import payment.route.PaymentSelection;

/**
 * Maps a value with what the screen captured, by kind: 0 the wallet's gateway to the selection
 * that pays the open debt (captured) into it; 26 the order's reloaded state into the order
 * details screen's (captured) order, which it gives.
 */
public final class CapturedValueMapper implements Function<Object, Object>, c70.i_2 {
    public final Object captured;
    public final int kind;

    public CapturedValueMapper(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0: {
                GatewayConfig gateway = (GatewayConfig) value;
                PaymentSelection selection = new PaymentSelection();
                // The wallet topped up (the config's id), in the debt's currency.
                selection.source = gateway.id;
                selection.resolvedMethod = app.payments.MethodResolver.resolve((Amount) captured);
                return selection;
            }
            case 26:
                return ((OrderDetailsPresenter) captured).cardSource.update((UpdateOrderPassengerMessage) value);
            default:
                throw new IllegalStateException("no mapping of kind " + kind);
        }
    }
}
