package app.payment

import app.api.ApplePayProviderType

/**
 * A payment session's loaded state: the payment config it came with (null until one came). Not
 * the trip's [PaymentState], which shares the simple name in the code that reads this one.
 */
class PaymentConfigState(@JvmField val config: Config?) {
    /** The session's payment config: its Apple Pay settings, when Apple Pay is offered. */
    class Config(@JvmField val applePayConfig: ApplePayConfig?)

    /** The Apple Pay settings: the provider that processes its payments. */
    class ApplePayConfig(@JvmField val provider: ApplePayProviderType?)
}
