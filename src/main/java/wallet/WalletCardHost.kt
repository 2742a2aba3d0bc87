package wallet

/**
 * The wallet screen with its cards.
 */
interface WalletCardHost
