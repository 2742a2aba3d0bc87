// Stand-in for Compose's configuration-change callbacks (minified as platform.ConfigurationCallbacks):
// hands each new configuration to the given receiver.
package platform

import android.content.ComponentCallbacks
import android.content.res.Configuration

class ConfigurationCallbacks(private val onChange: (Configuration) -> Unit) : ComponentCallbacks {
    override fun onConfigurationChanged(newConfig: Configuration) {
        onChange(newConfig)
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
    }
}
