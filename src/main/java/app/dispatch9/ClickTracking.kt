package app.dispatch9

import android.view.View
import java.util.WeakHashMap

/**
 * The views whose clicks are tracked, by view, with the event name each reports.
 */
object ClickTracking {
    @JvmField
    val trackedViews = WeakHashMap<View, String>()
}
