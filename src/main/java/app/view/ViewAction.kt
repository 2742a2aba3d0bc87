package app.view

import android.view.View

/**
 * A runnable bound to one view; [kind] picks what it does to it. Kind 5 hides the view (run when
 * its hide animation ends).
 */
class ViewAction(@JvmField val view: View, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> view.visibility = View.GONE
        }
    }
}
