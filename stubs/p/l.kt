// Stand-in for AppCompat's MenuBuilder (minified as p.l): the items of a menu, which a presenter shows and closes.
// k is the root menu (the menu itself; a submenu's is its parent's); c closes it and tells the close listeners.
package p

import android.view.MenuItem

open class l {
    @JvmField
    val items = ArrayList<MenuItem>()

    @JvmField
    val closeListeners = ArrayList<(l, Boolean) -> Unit>()

    open fun k(): l = this

    fun c(allMenusAreClosing: Boolean) {
        for (listener in ArrayList(closeListeners)) {
            listener(this, allMenusAreClosing)
        }
    }
}
