package layout

import android.view.View

/**
 * Told when a view has been inflated.
 */
fun interface ViewInflatedListener {
    fun onViewInflated(view: View)
}
