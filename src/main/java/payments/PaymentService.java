package payments;

import app.model.Address2;
import app.model.EntityId;

import connect.AuthFlow;

/**
 * Fetches the status of a payment for a card, in the given auth flow, at an address when one is
 * known.
 */
public interface PaymentService {
    z60.s_2 fetchStatus(EntityId card, AuthFlow authFlow, Address2 address);
}
