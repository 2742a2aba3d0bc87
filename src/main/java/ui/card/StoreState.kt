package ui.card

/**
 * A row of the wallet's store list: an entry of the store, or an empty row that offers only the
 * top-up button.
 */
open class StoreState

/**
 * A store entry: its title and subtitle, whether its card has the rounded warning background, and
 * whether its top-up button is shown.
 */
open class StoreEntry(
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val rounded: Boolean,
    @JvmField val isVisible: Boolean,
) : StoreState()
