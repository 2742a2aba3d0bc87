package app.wallet

import app.model.Amount
import app.model.EntityId

/** A wallet's row in the card list: which wallet, and the amount a top-up of it offers. */
class WalletCardItem(
    @JvmField val entityId: EntityId?,
    @JvmField val amount: Amount?,
)
