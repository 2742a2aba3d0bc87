// Stand-in for Compose's GraphicsLayerImpl (minified as app.layers.LayerImpl): the platform part of
// a drawing layer, chosen by API level.
package app.layers

interface LayerImpl {
    /** Frees what the layer holds; called once, when its Layer is released. */
    fun discard()
}
