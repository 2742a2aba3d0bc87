// Stand-in for AppCompat's MenuBuilder (minified as p.l): the items of a menu, which a presenter shows and closes.
package p

import android.view.MenuItem

open class l {
    @JvmField
    val items = ArrayList<MenuItem>()
}
