// Stand-in for Compose's DrawChildContainer (minified as app.layerviews.LayerContainer): the view
// group that holds the views of view-backed layers.
package app.layerviews

import android.content.Context
import android.view.ViewGroup

abstract class LayerContainer(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, r - l, b - t)
        }
    }
}
