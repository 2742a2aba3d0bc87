package gateways

import accounts.AddedAccount

/** The ZainCash payment gateway: links an added account for paying top-ups. */
interface ZainCashGateway {
    /** Emits [account] once ZainCash has linked it. */
    fun link(account: AddedAccount): z60.s_2<Any?>
}
