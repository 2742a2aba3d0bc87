package sheets

import android.view.View
import app.sheet2.SheetBase

/**
 * A sheet screen that shows one detail over the screen below and offers a few actions on it.
 */
abstract class SheetDetailActivity : SheetBase() {
    /**
     * Makes the view with this id take clicks; what a click does is up to the view's widget.
     */
    fun setupClickable(viewId: Int) {
        findViewById<View>(viewId).isClickable = true
    }
}
