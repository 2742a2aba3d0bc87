package editor;

import app.order.ui.FocusState;
import app.order.ui.PickupAction;
import app.order2.OrderModel;


import java.util.function.Consumer;

import reactive.EventStream;

/**
 * Base of the presenters of one field of the route form (the pickup, a destination): the field's
 * order model and route, the subscriptions it holds while attached, and whether it has the focus.
 * A field says which point of the route it edits (getIndex), which command sets its value
 * (getAction) and what it shows (getState); its input and output streams go through transform and
 * compose, and consumer takes what it reports.
 */
public abstract class RouteFieldPresenter implements app.pickup4.FlowStep {
    public final Consumer consumer;
    /** The consumer, as the field's listeners and event senders name it. */
    public final Consumer listener;
    public final Consumer events;
    public final Object model;
    /** The route the field's point belongs to; set by the form that holds the field. */
    public Object route;
    public final Object subscriptionGroup = new a70.b_2();
    public boolean focused;

    protected RouteFieldPresenter(Consumer consumer, OrderModel options) {
        this.consumer = consumer;
        this.listener = consumer;
        this.events = consumer;
        this.model = options;
    }

    public boolean isFocused() {
        return focused;
    }

    public abstract EventStream transform(EventStream stream);

    public abstract EventStream compose(EventStream stream);

    public abstract FocusState getInitialState();

    public abstract FocusState getState();

    public abstract PickupAction getAction();

    public abstract int getIndex();

    /** Subscribes the field to its model, into subscriptionGroup. */
    public abstract void attach();

    /** Runs once the form has started; a field that waits for it says so. */
    public abstract void onStart();

    // As a step of the address picker: the field's streams, states and command.

    @Override
    public z60.l pickupSource(z60.l observable) {
        return compose(EventStream.stream(observable));
    }

    @Override
    public z60.l destinationSource(z60.l observable) {
        return transform(EventStream.stream(observable));
    }

    @Override
    public FocusState pickupState() {
        return getInitialState();
    }

    @Override
    public FocusState destinationState() {
        return getState();
    }

    @Override
    public PickupAction targetAction() {
        return getAction();
    }

    /** Sends the field's state again: the pickup's or the destination's, as the field's command says. */
    @Override
    public void refresh() {
        PickupAction action = getAction() == PickupAction.SET_PICKUP_VALUE ? PickupAction.SET_PICKUP_STATE : PickupAction.SET_DESTINATION_STATE;
        consumer.accept(new app.order.ui.OrderEvent(action, getState()));
    }
}
