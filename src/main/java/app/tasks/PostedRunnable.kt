package app.tasks

import android.graphics.Rect
import android.view.View
import app.view2.ViewInsets

/**
 * Runs on the view's queue after its bottom padding took the window insets ([kind] 20): brings the
 * focused child back on screen above the new padding.
 */
class PostedRunnable(
    val view: View,
    val holder: ViewInsets,
    val insets: q5.t1_2.InsetEdges,
    val kind: Int,
) : Runnable {
    override fun run() {
        val focused = view.findFocus() ?: return
        focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height))
    }
}
