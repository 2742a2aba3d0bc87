// Stand-in for the card-scan SDK's view helpers (minified as viewutil.ViewRects): a view's bounds on
// screen as a rectangle.
package viewutil

import android.graphics.Rect
import android.view.View

object ViewRects {
    @JvmStatic
    fun toRect(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.width, location[1] + view.height)
    }
}
