// Stand-in for AppCompat's tint colour filters: a PorterDuff colour filter per colour and mode,
// made once, and the default tint mode.
package widget

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

object PorterDuffColors {
    @JvmField
    val DEFAULT_MODE: PorterDuff.Mode = PorterDuff.Mode.SRC_IN

    private val cache = HashMap<Pair<Int, PorterDuff.Mode>, PorterDuffColorFilter>()

    @JvmStatic
    @Synchronized
    fun getPorterDuffColorFilter(color: Int, mode: PorterDuff.Mode): PorterDuffColorFilter =
        cache.getOrPut(color to mode) { PorterDuffColorFilter(color, mode) }
}
