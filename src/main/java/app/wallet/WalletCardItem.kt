package app.wallet

import app.model.Amount
import app.model.EntityId

/**
 * A wallet's row in the card list: which wallet, and the amount a top-up of it offers. As a row of
 * the wallet's store list it is one of its states (a store entry shows it).
 */
open class WalletCardItem(
    @JvmField val entityId: EntityId?,
    @JvmField val amount: Amount?,
) : ui.card.WalletStoreRow()
