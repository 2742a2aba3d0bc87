// Stand-in for Stripe's StripeIntent as the failure messages read it: the payment method it was
// made with (its kind), the data of its next action and its status. Payment and setup intents
// are its kinds.
package payment

import com.stripe.android.model.StripeIntent

abstract class IntentModel {
    /** The payment method an intent was made with, by its kind. */
    class Method(@JvmField val type: MethodKind?)

    abstract fun paymentMethod(): Method?

    abstract fun nextActionData(): Any?

    abstract fun status(): StripeIntent.Status?
}
