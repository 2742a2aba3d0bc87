package metrics

import app.model.AccountKey

/**
 * What one recorded sample was taken for: a location and its accuracy, when known.
 */
data class SampleKey(
    @JvmField val location: AccountKey,
    @JvmField val accuracy: Float?,
)
