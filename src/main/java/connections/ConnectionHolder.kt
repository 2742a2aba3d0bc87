package connections

import android.app.Activity
import app.stops.StopType

/**
 * Keeps the screen whose stop rows tell it when they show or hide (the order summary's
 * set-destination row), and which of them show now.
 */
class ConnectionHolder(@JvmField val activity: Activity) {
    @JvmField
    val shown = java.util.EnumMap<StopType, Boolean>(StopType::class.java)

    /** Each change of a row's visibility, as the row's stop type. */
    @JvmField
    val changes = y70.h_2<Any?>()

    fun setStopVisible(stop: StopType, visible: Boolean) {
        if (shown.put(stop, visible) != visible) {
            changes.onNext(stop)
        }
    }
}
