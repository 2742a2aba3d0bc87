package views

import android.view.View

/**
 * Sets the parent's bottom padding so the view keeps the given offset from the parent's edge: the
 * offset less the spacing (size M) the view already has, never below 0. Runs once the parent is
 * laid out.
 */
class OffsetRunnable(
    @JvmField val spacing: Int,
    @JvmField val offset: Int,
    @JvmField val view: View,
    @JvmField val parent: View,
) : Runnable {
    override fun run() {
        parent.setPadding(parent.paddingLeft, parent.paddingTop, parent.paddingRight, maxOf(0, offset - spacing))
    }
}
