package inflation

import android.view.View

/**
 * Runs once a view has been inflated and put in place, with that view.
 */
fun interface ViewCallback {
    fun invoke(view: View)
}
