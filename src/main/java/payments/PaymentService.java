package payments;

import app.model.Address2;
import app.model.EntityId;

import connect.AuthFlow;

/**
 * Fetches the status of a payment for a card, in the given auth flow, at an address when one is
 * known; loads the payment options and adds cards to payment accounts.
 */
public abstract class PaymentService {
    /** The payment options last loaded (a PaymentOptions), as the card screens read them; null until loaded. */
    public Object options;

    public abstract z60.s_2 fetchStatus(EntityId card, AuthFlow authFlow, Address2 address);

    /** The payment options of these gateways (all when null), as they load. */
    public abstract reactive.EventStream loadOptions(java.util.List gatewayIds);

    /** Adds the card of request to each of these payment accounts; gives the attempts' results. */
    public abstract reactive.ObservableSource addCards(java.util.Collection accounts, app.payment.card.submit.CardSubmission request);
}
