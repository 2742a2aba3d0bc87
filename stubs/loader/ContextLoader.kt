// Stand-in for Glide's loaders that read through the app's context, picked by kind (2: a resource
// id of the context's own package, as the default loader of the resource registry).
package loader

import android.content.Context

class ContextLoader(@JvmField val context: Context?, @JvmField val kind: Int) : Loader {
    override fun reload() {
    }
}
