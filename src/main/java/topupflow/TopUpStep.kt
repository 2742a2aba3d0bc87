package topupflow

import app.api.PaymentMethod
import app.model.EntityId
import balance.BalanceHolder
import topup.TopUpAmount
import java.util.Optional

/**
 * A step of a top-up pipeline; [kind] picks it. 5: readies a Google Pay top-up from the saved
 * card found (an Optional); 6: tops up by [type] from the confirmed account.
 */
class TopUpStep private constructor(
    private val kind: Int,
    private val topUps: TopUps,
    private val type: PaymentMethod?,
    private val accountId: EntityId,
    private val balance: BalanceHolder?,
    private val amount: TopUpAmount,
) : c70.i_2<Any?, Any?> {

    constructor(topUps: TopUps, accountId: EntityId, balance: BalanceHolder, amount: TopUpAmount, kind: Int) :
        this(kind, topUps, null, accountId, balance, amount)

    constructor(topUps: TopUps, type: PaymentMethod, accountId: EntityId, amount: TopUpAmount, kind: Int) :
        this(kind, topUps, type, accountId, null, amount)

    override fun apply_2(t: Any?): Any? = when (kind) {
        5 -> topUps.prepareGooglePay(accountId, balance!!, amount, t as Optional<*>)
        else -> topUps.topUp(type!!, accountId, t, amount)
    }
}
