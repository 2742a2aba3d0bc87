package ui.card;

/**
 * The last row of the wallets list, which adds a wallet.
 */
public final class WalletFooterItem extends WalletStoreRow {
}
