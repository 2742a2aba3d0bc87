package model

/**
 * An intent the next-action handlers act on: a payment intent or a setup intent
 * (PaymentIntentModel and SetupIntentModel are its only kinds).
 */
sealed class IntentModel
