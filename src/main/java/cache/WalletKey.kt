package cache

import app.model.EntityId
import wallets.WalletType

/**
 * Keys a cached wallet by its account and wallet type.
 */
data class WalletKey(val accountId: EntityId, val walletType: WalletType)
