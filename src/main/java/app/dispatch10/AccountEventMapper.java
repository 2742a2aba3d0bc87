/*
 * Pushes the contents of three kinds of bus messages onto a PaymentController's subjects, with the
 * payment field choosing the kind. PaymentController subscribes modes 0, 1 and 2 to bus ids 1979,
 * 1980 and 1976. Mode 0 forwards the notifications list unchanged. Mode 1 maps the message list
 * with the formatter held in pendingAction. Any other mode wraps the single notification in a
 * one-element list and maps it the same way. apply returns Boolean.TRUE in every mode.
 */
package app.dispatch10;

import app.api.ClientNotification;
import app.api.NotificationCenterUpdateMessage;
import app.api.PrioNotificationsMessage;

import format.ItemFormatter;

import app.view.ValueHolder;

import java.util.Collections;
import java.util.function.Function;

import app.pickup.ListMapper;

/**
 * A subscriber to redistribute extracted data to their appropriate subject
 */
public final class AccountEventMapper implements Function {
    public final int payment;
    public final PaymentController controller;

    public AccountEventMapper(PaymentController controller, int payment) {
        this.payment = payment;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object object) {
        switch (payment) {
            case 0: {
                NotificationCenterUpdateMessage message = (NotificationCenterUpdateMessage) object;
                this.controller.accountsSubject.onNext(message.notifications);
                break;
            }
            case 1: {
                PrioNotificationsMessage message = (PrioNotificationsMessage) object;
                PaymentController controller = this.controller;
                y70.h_2 cards = controller.cardsSubject;
                ValueHolder pending = controller.pendingAction;
                // pendingAction.value is cast to ItemFormatter on every message, so a value of
                // another type throws ClassCastException here before anything is pushed.
                cards.onNext(ListMapper.map(message.messages, (ItemFormatter) pending.value));
                break;
            }
            default: {
                ClientNotification notification = (ClientNotification) object;
                PaymentController controller = this.controller;
                y70.h_2 failures = controller.failureSubject;
                ValueHolder pending = controller.pendingAction;
                failures.onNext(ListMapper.map(Collections.singletonList(notification), (ItemFormatter) pending.value));
                break;
            }
        }
        return Boolean.TRUE;
    }
}
