package app.payment3

import model.SetupIntentModel

/** Starts the relay for a setup intent. */
class SetupIntentArgs(
    @JvmField val intent: SetupIntentModel,
    @JvmField val stripeAccount: String?,
) : RelayArgs()
