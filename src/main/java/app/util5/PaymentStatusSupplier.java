/*
 * Supplies the chain that fetches a payment status through PaymentService, built anew on each get
 * call from fields fixed at construction. When paymentSource is pending but the auth flow's status
 * is not, it first looks up a quote for the location in cardData, bounded by a 5000 ms timeout. It
 * then passes that outcome, with a location fallback, to a StatusFetcher; otherwise it asks
 * session.fetchStatus directly. Either way, the status chain is then wrapped by a TaskStep and a
 * SessionCallback that share one shouldStop reference.
 */
package app.util5;

import app.api.OrderStatus;

import c70.k_2;

import callbacks.SessionCallback;

import connect.AuthFlow;

import app.util4.GeoUtils;

import app.core2.MultiHandler;
import handlers.StatusFetcher;
import app.core2.TaskStep;

import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import k70.k0_2;
import k70.o_2;
import k70.q_2;
import k70.v_2;

import logging.Logger;

import app.model.AccountKey;
import app.model.Address2;
import app.model.EntityId;
import app.model.GeoLocation;

import n70.e_2;

import payments.PaymentService;

import app.quote.QuoteSource;

import status.OrderStatusGroups;

import z60.g_2;
import z60.r_2;
import z60.s_2;

public final class PaymentStatusSupplier implements k_2 {

    public final PaymentService session;
    public final EntityId cardService;
    public final OrderStatus paymentSource;
    public final AuthFlow authFlow;
    public final GeoLocation cardData;
    public final QuoteSource repository;
    public final r_2 timeoutPolicy;

    public PaymentStatusSupplier(final PaymentService session, final EntityId cardService, final OrderStatus paymentSource,
                                 final AuthFlow authFlow, final GeoLocation cardData, final QuoteSource repository,
                                 final r_2 timeoutPolicy) {
        this.session = session;
        this.cardService = cardService;
        this.paymentSource = paymentSource;
        this.authFlow = authFlow;
        this.cardData = cardData;
        this.repository = repository;
        this.timeoutPolicy = timeoutPolicy;
    }

    @Override
    public final Object get() {
        final PaymentService session = this.session;

        // Shared by the TaskStep and SessionCallback below, and starts out null. A new one is made
        // on each get call, so chains from separate calls don't share it.
        final AtomicReference shouldStop = new AtomicReference<>(null);

        s_2 status;

        Logger LOG = LogHolder.LOG;
        // Example: a pending paymentSource with a pending authFlow.status takes the direct
        // fetchStatus branch. Only a pending source with a non-pending auth status takes the quote
        // branch.
        if (OrderStatusGroups.pending.contains(this.paymentSource) &&
                !OrderStatusGroups.pending.contains((OrderStatus) this.authFlow.status)) {

            final g_2 result;

            // With no location there is nothing to quote, so result skips the lookup and is built
            // from o_2.a.
            if (this.cardData == null) {
                result = u9.i_2
                        .u(o_2.a);
            } else {
                final AccountKey latLng = GeoUtils
                    .toLatLng(this.cardData);
                // The location is converted with GeoUtils.toLatLng before fetchQuote.
                final g_2 quote = this.repository
                        .fetchQuote(latLng)
                        .f(new MultiHandler(4))
                        .e(new MultiHandler(5));

                // the quote lookup is limited to 5000 ms
                final TimeUnit unit = TimeUnit.MILLISECONDS;
                Objects.requireNonNull(unit, "unit is null");
                final g_2 timeoutIndicator = u9.i_2
                        .u(new k70.l0_2(Math.max(0L, 5000L), timeoutPolicy));
                Objects.requireNonNull(timeoutIndicator, "timeoutIndicator is null");
                final g_2 timedQuote = u9.i_2
                        .u(new k0_2(quote, timeoutIndicator, null));
                result = u9.i_2
                        .u(new q_2(timedQuote, new MultiHandler(6), 1));
            }

            final s_2 fallback = u9.i_2
                    .u(new v_2(result, new MultiHandler(3), 1))
                    .b(
                            Optional
                                    .ofNullable(this.cardData != null ?
                                            new Address2(
                                                    GeoUtils
                                                            .toLatLng(this.cardData)) :
                                            null));

            status = u9.i_2
                    .w(new n70.i_2(
                            fallback,
                            new StatusFetcher(session, this.cardService, this.paymentSource, this.authFlow),
                            0));
        } else {
            // This branch skips the quote and passes the address to fetchStatus, or null when
            // there is no cardData.
            status = session
                    .fetchStatus(
                            this.cardService,
                            this.authFlow,
                            this.cardData != null ?
                                    new Address2(
                                            GeoUtils
                                                    .toLatLng(this.cardData)) :
                                    null);
        }

        s_2 status_2 = u9.i_2
                .w(new e_2(status, new TaskStep(10, session, shouldStop), 2));

        return u9.i_2
                .w(new n70.g_2(status_2, new SessionCallback(4, session, shouldStop), 0));
    }
}
