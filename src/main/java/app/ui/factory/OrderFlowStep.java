package app.ui.factory;

import java.util.function.Supplier;

import app.api.Order;
import app.api.UpdateOrderPassengerMessage;
import orders.CardSource;

/**
 * Builds the screen of an order's flow on each get(), chosen by kind. Kind 0: the order's details,
 * over the order as the session follows it, else as a server update would give it.
 */
public final class OrderFlowStep implements Supplier {
    public final OrderFlows flows;
    public final Order order;
    public final int kind;

    public OrderFlowStep(OrderFlows flows, Order order, int kind) {
        this.flows = flows;
        this.order = order;
        this.kind = kind;
    }

    @Override
    public Object get() {
        UpdateOrderPassengerMessage update = new UpdateOrderPassengerMessage();
        update.order = order;
        // An order the session follows is shown as its pushed updates keep it (its driver with it).
        CardSource followed = ((app.session.SessionProvider) ((app.services.ServiceProvider) flows.provider).injector.appModule.sessionProvider.get()).session.cards.get(order.orderId);
        return new ScreenFactory(new ScreenProviderHost(flows.provider), followed != null ? followed : new CardSource(update), 0).get();
    }
}
