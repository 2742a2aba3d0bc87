package repository

import accounts.AddedAccount
import gateways.DanaGateway
import gateways.GoPayGateway
import gateways.ZainCashGateway

/**
 * Links an added account with its payment gateway; [kind] picks the gateway: 8 GoPay,
 * 9 ZainCash, 10 DANA. Emits the linked account.
 */
class GatewayCall(private val gateway: Any?, private val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? {
        val account = t as AddedAccount
        return when (kind) {
            8 -> (gateway as GoPayGateway).link(account)
            9 -> (gateway as ZainCashGateway).link(account)
            else -> (gateway as DanaGateway).link(account)
        }
    }
}
