package topup

import app.api.PaymentMethod
import balance.BalanceHolder
import topupflow.TopUps

/**
 * The model of one top-up: the [request] (payment method and the registrar that adds the account
 * to pay from), the [amount], the [topUps] repository that runs it, and the [balance] topped up.
 */
class TopUpFlowViewModel(
    @JvmField val request: Request,
    @JvmField val amount: TopUpAmount,
    @JvmField val topUps: TopUps,
    @JvmField val balance: BalanceHolder,
) {
    /** What the user asked for: the [method] to pay by and the [registrar] that adds its account. */
    class Request(
        @JvmField val method: PaymentMethod,
        @JvmField val registrar: AccountRegistrar,
    )
}
