// Stand-in for Compose's ColorFilter (minified as app.graphics.LayerColorFilter): wraps a platform filter.
package app.graphics

import android.graphics.ColorFilter

open class LayerColorFilter(@JvmField val nativeColorFilter: ColorFilter)
