package app.analytics.trip

/** A tracked trip event's parameter that carries an amount (the tips chosen); kind tells what the amount is. */
class AmountParams(@JvmField val kind: Int, @JvmField val amount: Double) {
    override fun toString(): String = "AmountParams(kind=$kind, amount=$amount)"
}
