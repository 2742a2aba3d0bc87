package fare

import app.model.Amount

/**
 * What a trip is estimated to cost on a tariff: the total, what it was worked out for (the route
 * or the first item), whether the fare is fixed, and the legs it adds up.
 */
class FareEstimate(
    @JvmField val total: Amount?,
    @JvmField val route: Any?,
    @JvmField val fixed: Boolean,
    @JvmField val legs: List<*>,
)
