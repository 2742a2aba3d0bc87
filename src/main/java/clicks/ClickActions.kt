package clicks

import android.view.View

/**
 * Runs the action on each click of the view.
 */
fun View.setOnClickAction(action: () -> Unit) {
    setOnClickListener { action() }
}
