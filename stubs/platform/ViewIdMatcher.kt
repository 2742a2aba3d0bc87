// Stand-in for a view predicate by id (minified as platform.ViewIdMatcher).
package platform

import android.view.View

class ViewIdMatcher(@JvmField val id: Int, @JvmField val kind: Int) : (View) -> Boolean {
    override fun invoke(view: View): Boolean = view.id == id
}
