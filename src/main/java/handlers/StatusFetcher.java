package handlers;

import app.api.OrderStatus;
import app.model.Address2;
import app.model.EntityId;

import connect.AuthFlow;

import java.util.Optional;

import payments.PaymentService;

/**
 * Fetches a payment's status once the address is known: the Optional address it is given is
 * passed on, or null when it is empty.
 */
public final class StatusFetcher implements c70.i_2<Optional, Object> {
    public final PaymentService session;
    public final EntityId card;
    public final OrderStatus paymentStatus;
    public final AuthFlow authFlow;

    public StatusFetcher(PaymentService session, EntityId card, OrderStatus paymentStatus, AuthFlow authFlow) {
        this.session = session;
        this.card = card;
        this.paymentStatus = paymentStatus;
        this.authFlow = authFlow;
    }

    @Override
    public Object apply_2(Optional address) {
        return session.fetchStatus(card, authFlow, (Address2) address.orElse(null));
    }
}
