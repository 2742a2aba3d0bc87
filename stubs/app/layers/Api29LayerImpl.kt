// Stand-in for Compose's GraphicsLayerV29 (minified as app.layers.Api29LayerImpl): a layer drawn
// into a public RenderNode (API 29 and up).
package app.layers

import android.graphics.RenderNode

class Api29LayerImpl : LayerImpl {
    @JvmField
    val renderNode: RenderNode = RenderNode("graphicsLayer")

    override fun discard() {
        renderNode.discardDisplayList()
    }
}
