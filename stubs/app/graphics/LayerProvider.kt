// Stand-in for Compose's GraphicsContext (minified as app.graphics.LayerProvider): makes and frees
// drawing layers.
package app.graphics

import app.layers.Layer

interface LayerProvider {
    fun createLayer(): Layer

    fun dispose(layer: Layer)
}
