package wallet

/**
 * The wallet screen with its cards: the screen that shows the wallet.
 */
interface WalletCardHost : card.WalletHost
