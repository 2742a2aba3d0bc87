package layout

import android.view.View

/**
 * Told with the root view once a layout has been inflated.
 */
fun interface InflationListener {
    fun onInflated(view: View)
}
