/*
 * Reports every completed single tap as handled, so a GestureDetector using it returns true for
 * that event.
 */
package app.customer.ui2

import android.view.GestureDetector
import android.view.MotionEvent

class SingleTapListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }
}
