package app.payment3

import auth.AuthStarter

/**
 * Starts the payment relay screen, which hands a payment's outcome (or its failure) back to the
 * screen that asked; what it is started with is a [RelayArgs].
 */
interface RelayStarter : AuthStarter
