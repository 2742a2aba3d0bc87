/*
 * Holds the notification subjects, the paging state that AccountLoader reads (loaded,
 * selectedIndex, loadState) and the bus. The constructor subscribes AccountEventMapper modes 0, 1
 * and 2 to bus ids 1979, 1980 and 1976, then registers ActionHandler(this, 25) for
 * EntityType.NOTIFICATION.
 */
package app.dispatch10;

import app.dispatch2.ActionHandler;

import app.api.EntityType;

import bus.MessageBus;

import format.ItemFormatter;

import app.view.ValueHolder;

public final class PaymentController {

    public final y70.h_2 accountsSubject = new y70.h_2();
    public final y70.h_2 cardsSubject = new y70.h_2();
    public final y70.h_2 bankSubject = new y70.h_2();

    public final y70.h_2 failureSubject = new y70.h_2();
    public final y70.h_2 loadedSubject = new y70.h_2();

    public final ValueHolder pendingAction = new ValueHolder(1);

    public final ItemFormatter formatter = new ItemFormatter(1);
    public final MessageBus bus;

    public boolean loaded = false;
    /**
     * Starting at -1 means position 0 is already past it, so AccountLoader requests the first
     * page.
     */
    public int selectedIndex = -1;

    public y70.d_2 loadState;

    /** Makes the payment relay screen's starter for a host screen (the card flow sets it). */
    public kotlin.jvm.functions.Function1<Object, Object> relayStarterFactory;

    public PaymentController(MessageBus bus) {
        this.bus = bus;

        bus.subscribe(1979, new AccountEventMapper(this, 0));
        bus.subscribe(1980, new AccountEventMapper(this, 1));
        bus.subscribe(1976, new AccountEventMapper(this, 2));

        ActionHandler handler = new ActionHandler(this, 25);
        bus.register(EntityType.NOTIFICATION, handler);
    }
}
