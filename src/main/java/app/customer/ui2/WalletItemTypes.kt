package app.customer.ui2

/** The kinds of item the wallet screen's wallet list shows: a wallet. */
enum class WalletItemType {
    WALLET,
}

/** The wallet list's item kinds, in the order its adapter numbers them. */
object WalletItemTypes {
    @JvmField
    val values: List<WalletItemType> = WalletItemType.values().toList()
}
