package googlepay

import app.model.EntityId
import balance.BalanceHolder
import topup.TopUpAmount
import topupflow.TopUps

/** Pays a readied Google Pay top-up of [balance] and emits the result. */
class GooglePayStep(
    private val topUps: TopUps,
    private val accountId: EntityId,
    private val balance: BalanceHolder,
    private val amount: TopUpAmount,
    private val cardId: String?,
) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? = topUps.payByGooglePay(accountId, balance, amount, cardId, t)
}
