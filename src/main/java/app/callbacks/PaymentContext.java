package app.callbacks;

import app.model.EntityId;

/** The wallet screen's payment methods: the ids of the card gateways a wallet's cards are kept on (null: no wallet, none). */
public interface PaymentContext {
    z60.l findService(EntityId walletId);
}
