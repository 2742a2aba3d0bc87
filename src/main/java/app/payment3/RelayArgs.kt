package app.payment3

/**
 * What the payment relay screen is started with: the intent to confirm and the connected account
 * it belongs to.
 */
sealed class RelayArgs
