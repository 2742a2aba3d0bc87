package wallets

/**
 * The kind of transactions a wallet's list is filtered by: the payment kind its rows carry.
 */
typealias WalletType = app.payment6.PaymentType
