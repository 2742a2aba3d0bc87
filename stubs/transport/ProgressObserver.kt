// Stand-in for androidx core's AccessibilityViewCommand as the swipe-dismiss behaviour registers it
// (minified as transport.ProgressObserver): performs the dismiss action on a view.
package transport

import android.view.View

interface ProgressObserver {
    fun onSwipe(child: View): Boolean
}
