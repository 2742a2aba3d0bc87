// Stand-in for the layer properties Compose's node coordinators share (minified as layout.LayerHost): one properties object that each layer block writes into before its values are read.
package layout

import app.graphics.LayerProperties

object LayerHost {
    @JvmField
    val sharedLayerProperties = LayerProperties()
}
