// Stand-in for Glide's resource loaders under one name: made with a raw-resource opener it reads a
// resource id straight from the resources (DirectResourceLoader); made with another loader it turns
// the id into the address that loader reads (ResourceUriLoader). They keep nothing between loads.
package loader

import android.content.Context

class ResourceIdLoader(@JvmField val context: Context?, @JvmField val delegate: Any?) : Loader {
    override fun reload() {
        (delegate as? Loader)?.reload()
    }
}
