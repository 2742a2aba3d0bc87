package orderflow;

import ordering.OrderContext;

/**
 * Which follow-up screen of the booking screen to open, for the order's context: kind 1 the
 * payment method list, 2 the waypoint editor, 3 the address picker in mode.
 */
public class ScreenRequest {
    public final OrderNavigator navigator;
    public final OrderContext context;
    public final int kind;
    public final Object mode;

    public ScreenRequest(OrderNavigator navigator, OrderContext context, int kind) {
        this.navigator = navigator;
        this.context = context;
        this.kind = kind;
        this.mode = null;
    }

    public ScreenRequest(OrderNavigator navigator, OrderContext context, Object mode) {
        this.navigator = navigator;
        this.context = context;
        this.kind = 3;
        this.mode = mode;
    }
}
