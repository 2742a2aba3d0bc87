/*
 * When its view is attached, this listener unregisters itself and then requests a new insets pass,
 * so each registration fires only once. Both mode branches do the same thing, and detaching does
 * nothing.
 */
package ui.view

import android.view.View

class AttachStateListener(val mode: Int) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        when (mode) {
            0 -> {
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()

            }

            else -> {
                view.removeOnAttachStateChangeListener(this)

                view.requestApplyInsets()
            }
        }
    }

    override fun onViewDetachedFromWindow(view: View) {
        when (mode) {
            0 -> {}
            else -> {}
        }
    }

    private fun handleView(view: View) {}
}
