// Stand-in for Compose's AndroidComposeView hover handling (minified as rendering.OwnerView): the last
// motion event it kept, whether a hover exit waits to be sent, and the sending of an event to the
// view's own motion handling.
package rendering

import android.content.Context
import android.view.MotionEvent
import android.view.View

open class OwnerView(context: Context) : View(context) {
    @JvmField
    var hoverExitPending: Boolean = false

    @JvmField
    var lastMotionEvent: MotionEvent? = null

    fun sendMotionEvent(event: MotionEvent): Boolean = dispatchGenericMotionEvent(event)
}
