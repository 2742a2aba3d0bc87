package sheets

import android.os.Build
import app.sheet2.SheetViewSupplier

/**
 * A screen whose content sits in a bottom sheet over its main view. [bottomSheet] is the sheet's
 * scroll view, looked up on first read; with [edgeToEdge] set before the layout, the content draws
 * behind the system bars.
 */
open class SheetActivity : app.sheet2.BaseActivity() {
    @JvmField
    var edgeToEdge: Boolean = false

    @JvmField
    val bottomSheet: Lazy<Any?> = lazy(SheetViewSupplier(this, 1))

    /** Back closes the screen; screens that do something else override it. */
    open fun handleBackPressed() {
        finish()
    }

    @Deprecated("Back goes through handleBackPressed")
    override fun onBackPressed() {
        handleBackPressed()
    }

    /** Lets the content draw behind the status and navigation bars when [edgeToEdge] is set. */
    fun applyEdgeToEdge() {
        if (edgeToEdge && Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false)
        }
    }
}
