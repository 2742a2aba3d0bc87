package gateways

import app.model.EntityId
import reactive.Single

/** Asks the payment service for a token of a payment account (native wallet or not). */
fun interface TokenGateway {
    fun requestToken(accountId: EntityId?, nativeWallet: Boolean): Single<Any>
}
