package app.quote

import app.model.AccountKey
import kotlin.math.roundToLong

/**
 * The cache key of a point: its coordinates rounded to a grid of about 100 metres (three
 * decimals), so nearby points share one geocoding result.
 */
data class GridKey(val latitudeCell: Long, val longitudeCell: Long) {
    constructor(point: AccountKey) : this(cell(point.latitude), cell(point.longitude))

    private companion object {
        fun cell(degrees: Double?): Long = ((degrees ?: 0.0) * 1000.0).roundToLong()
    }
}
