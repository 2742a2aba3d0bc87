package model

/** A setup intent: the server's id of a payment method's setup and the secret it is confirmed with. */
class SetupIntentModel(
    @JvmField val id: String?,
    @JvmField val clientSecret: String?,
) : IntentModel() {
    /** The last error of the setup; null while none. */
    @JvmField
    var lastSetupError: LastError? = null
}
