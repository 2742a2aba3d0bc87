package payments

/** The payment screens' default settings, as a 3DS launch reads them: none are set. */
object PaymentDefaults {
    @JvmField
    val defaults: Map<String, Any?> = emptyMap()
}
