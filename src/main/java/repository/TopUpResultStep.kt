package repository

import app.api.PaymentMethod
import app.model.EntityId
import topup.TopUpAmount
import topupflow.TopUps

/**
 * Tops up from a linked account and emits the result; [kind] picks the payment method:
 * 0 Rahal, 2 GoPay, 3 Orange Money, 4 ZainCash, 6 DANA.
 */
class TopUpResultStep(
    private val topUps: TopUps,
    private val accountId: EntityId,
    private val amount: TopUpAmount,
    private val kind: Int,
) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? {
        val type = when (kind) {
            0 -> PaymentMethod.BY_RAHAL
            2 -> PaymentMethod.BY_GOPAY
            3 -> PaymentMethod.BY_ORANGE_MONEY
            4 -> PaymentMethod.BY_ZAIN_CASH
            else -> PaymentMethod.BY_DANA_E_WALLET
        }
        return topUps.topUp(type, accountId, t, amount)
    }
}
