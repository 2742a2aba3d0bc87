// Stand-in for Compose's GraphicsViewLayer (minified as app.layers.ContainerLayerImpl): a layer
// drawn by a child view of the owner's layer container (the fallback before API 29).
package app.layers

import android.view.View
import app.layerviews.LayerContainer

class ContainerLayerImpl(@JvmField val container: LayerContainer) : LayerImpl {
    @JvmField
    val view: View = View(container.context)

    init {
        container.addView(view)
    }

    override fun discard() {
        container.removeView(view)
    }
}
