package gateways

import accounts.AddedAccount

/** The GoPay payment gateway: links an added account for paying top-ups. */
interface GoPayGateway {
    /** Emits [account] once GoPay has linked it. */
    fun link(account: AddedAccount): z60.s_2<Any?>
}
