package util

import android.graphics.PointF
import app.model.GeoLocation

/** Map positions as plain points (x: longitude, y: latitude). */
object Points {
    @JvmStatic
    fun toPoint(position: Any?): PointF {
        val location = position as? GeoLocation
        return PointF((location?.longitude ?: 0.0).toFloat(), (location?.latitude ?: 0.0).toFloat())
    }
}
