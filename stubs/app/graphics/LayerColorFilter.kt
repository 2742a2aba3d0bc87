// Stand-in for what Compose's layer scope keeps under the shape flag (0x2000; minified as
// app.graphics.LayerColorFilter): wraps a platform filter, and resolves the layer's outline.
package app.graphics

import android.graphics.ColorFilter
import app.shapes.SubscriptionUtils
import units.DensityScope

open class LayerColorFilter(@JvmField val nativeColorFilter: ColorFilter) {
    /** The layer's outline at its packed size: the rectangle from the origin over that size. */
    open fun resolve(shadowColor: Long, size: Long, density: DensityScope?): Outline =
        RectOutline(SubscriptionUtils.rectOf(0L, size))
}
