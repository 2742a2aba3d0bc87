// Stand-in for Compose's resource-cache callbacks (minified as platform.ResourceCallbacks): a
// configuration change or low memory clears the cache through the given step.
package platform

import android.content.ComponentCallbacks2
import android.content.res.Configuration

class ResourceCallbacks(private val clearCache: () -> Unit) : ComponentCallbacks2 {
    override fun onConfigurationChanged(newConfig: Configuration) {
        clearCache()
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        clearCache()
    }

    override fun onTrimMemory(level: Int) {
        clearCache()
    }
}
