package cardflow

/** The flow that adds a payment card, with the [config] it runs under. */
class CardFlow(@JvmField val config: Any?)
