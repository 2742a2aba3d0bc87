package app.core2;

import java.util.Collection;
import java.util.List;

import app.payment.card.submit.CardSubmission;

/**
 * The payment service as a card list screen reads it: the payment options its cards are added
 * under (kept in options once loaded), and the submission of a card to payment methods.
 */
public abstract class ResultStore extends payments.PaymentService {

    /** The payment options of these gateways (all when null), once loaded. */
    public abstract z60.g_2 observeResults(List gatewayIds);

    /** Adds the request's card to each of these payment methods; gives the server's replies once all have come. */
    public abstract z60.s_2 submit(Collection methods, CardSubmission request);
}
