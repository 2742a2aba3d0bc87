// Stand-in for androidx core's view search (minified as platform.ViewFinder): the first view in a
// tree that matches, skipping one subtree.
package platform

import android.view.View
import android.view.ViewGroup

object ViewFinder {
    @JvmStatic
    fun findWithExclusion(root: View, matcher: (View) -> Boolean, excluded: View?): View? {
        if (root === excluded) {
            return null
        }
        if (matcher(root)) {
            return root
        }
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val found = findWithExclusion(root.getChildAt(i), matcher, excluded)
                if (found != null) {
                    return found
                }
            }
        }
        return null
    }
}
