package ui.card

/**
 * A row of the wallet's store list: an entry of the store, or an empty row that offers only the
 * top-up button.
 */
open class WalletStoreRow

/**
 * A store entry: its title and subtitle, whether its card has the rounded warning background, and
 * whether its top-up button is shown; as a wallet's row, the wallet and the amount its top-up
 * button tops up.
 */
open class StoreEntry(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val rounded: Boolean,
    @JvmField val isVisible: Boolean,
    entityId: app.model.EntityId? = null,
    amount: app.model.Amount? = null,
) : app.wallet.WalletCardItem(entityId, amount)
