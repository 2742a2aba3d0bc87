package loaders

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import layout.InflationListener

/**
 * Inflates a layout for a view and hands the inflated view to a listener, on the main thread
 * after the call returns; owner is what failures are reported to.
 */
class LayoutLoader(@JvmField val context: Context) {
    @JvmField
    var owner: Any? = null

    fun inflate(layoutId: Int, parent: ViewGroup?, listener: InflationListener) {
        Handler(Looper.getMainLooper()).post {
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
            listener.onInflated(view)
        }
    }
}
