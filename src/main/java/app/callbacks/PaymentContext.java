package app.callbacks;

import app.model.EntityId;

/** The payment services of the wallet screen: the changes of the service of a wallet (null: none). */
public interface PaymentContext {
    z60.l findService(EntityId walletId);
}
