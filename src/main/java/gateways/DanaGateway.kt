package gateways

import accounts.AddedAccount

/** The DANA payment gateway: links an added account for paying top-ups. */
interface DanaGateway {
    /** Emits [account] once DANA has linked it. */
    fun link(account: AddedAccount): z60.s_2<Any?>
}
