package topup

import app.api.PaymentMethod
import java.util.Currency

/** Adds the account that a top-up pays from, for a payment method and currency. */
interface AccountRegistrar {
    /** Emits the added account (an [accounts.AddedAccount]). */
    fun addAccount(type: PaymentMethod, currency: Currency?): z60.s_2<Any?>
}
