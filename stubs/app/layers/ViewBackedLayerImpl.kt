// Stand-in for Compose's GraphicsLayerV23 (minified as app.layers.ViewBackedLayerImpl): a layer
// recorded for its owner view with the shared canvas holder and draw scope.
package app.layers

import android.graphics.Picture
import android.view.View
import app.drawing.DrawState
import app.graphics.DrawCanvas

class ViewBackedLayerImpl(
    @JvmField val ownerView: View,
    @JvmField val canvas: DrawCanvas,
    @JvmField val drawState: DrawState,
) : LayerImpl {
    @JvmField
    var picture: Picture? = Picture()

    override fun discard() {
        picture = null
    }
}
