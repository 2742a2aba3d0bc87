package repository

import accounts.AddedAccount
import app.api.PaymentMethod
import topupflow.TopUps

/**
 * Waits for the user to confirm an added account with its provider; [kind] picks the provider:
 * 1 Orange Money, 3 mobile money by phone (MTN, M-Pesa), 4 Rahal.
 */
class AccountStep(private val topUps: TopUps, private val kind: Int) : c70.i_2<Any?, Any?> {
    override fun apply_2(t: Any?): Any? {
        val type = when (kind) {
            1 -> PaymentMethod.BY_ORANGE_MONEY
            4 -> PaymentMethod.BY_RAHAL
            else -> PaymentMethod.BY_MTN
        }
        return topUps.confirmAccount(type, t as AddedAccount)
    }
}
