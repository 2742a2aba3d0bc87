package wallets

/**
 * The kinds of wallet an account holds. No kind is named by the code here yet.
 */
enum class WalletType
