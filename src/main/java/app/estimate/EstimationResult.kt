package app.estimate

/**
 * The trip estimation of a route response; EMPTY when the response had none.
 */
class EstimationResult(@JvmField val estimation: Any?) {
    companion object {
        @JvmField
        val EMPTY = EstimationResult(null)
    }
}
