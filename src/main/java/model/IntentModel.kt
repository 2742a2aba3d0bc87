package model

import com.stripe.android.model.StripeIntent
import payment.MethodKind

/**
 * An intent the next-action handlers act on: a payment intent or a setup intent
 * (PaymentIntentModel and SetupIntentModel are its only kinds), with the status the server gave
 * it, the next action it waits on and the payment method attached to it.
 */
sealed class IntentModel {
    @JvmField
    var intentStatus: StripeIntent.Status? = null

    @JvmField
    var nextAction: Any? = null

    @JvmField
    var method: MethodInfo? = null

    fun status(): StripeIntent.Status? = intentStatus

    fun nextActionData(): Any? = nextAction

    fun paymentMethod(): MethodInfo? = method

    /** The payment method attached to an intent: its kind. */
    class MethodInfo(@JvmField val type: MethodKind?)

    /** The last error an intent met: its code, message and, for cards, the decline code. */
    class LastError(
        @JvmField val code: String?,
        @JvmField val message: String?,
        @JvmField val declineCode: String?,
    )
}
