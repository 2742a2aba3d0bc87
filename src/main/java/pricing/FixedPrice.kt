package pricing

import app.model.Amount

/**
 * A fixed price agreed for a leg of a trip.
 */
class FixedPrice(@JvmField val amount: Amount)
