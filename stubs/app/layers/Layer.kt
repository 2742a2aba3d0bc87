// Stand-in for Compose's GraphicsLayer (minified as app.layers.Layer): one drawing layer over its
// platform implementation.
package app.layers

class Layer(@JvmField val impl: LayerImpl) {
    @JvmField
    var released: Boolean = false

    fun release() {
        impl.discard()
    }
}
