// Stand-in for androidx core's bundleOf under the name util.BundleUtils: a Bundle of the given
// pairs, built by the app's BundleFactory.
package util

import android.os.Bundle
import app.bundle.BundleFactory

object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = BundleFactory.fromPairs(arrayOf(*pairs))
}
