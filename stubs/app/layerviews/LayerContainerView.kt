// Stand-in for Compose's ViewLayerContainer (minified as app.layerviews.LayerContainerView): the
// layer container that an owner view adds as its last child.
package app.layerviews

import android.content.Context

class LayerContainerView(context: Context) : LayerContainer(context)
