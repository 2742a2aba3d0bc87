package gateways

import app.model.EntityId
import z60.s_2

/** Asks the payment service for a token of a payment account (native wallet or not). */
fun interface TokenGateway {
    fun requestToken(accountId: EntityId?, nativeWallet: Boolean): s_2<Any>
}
