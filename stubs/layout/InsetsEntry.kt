// Stand-in for Compose's insets values of one type (minified as layout.InsetsEntry): the current,
// source, target and maximum insets (android.graphics.Insets) and whether they are animating.
package layout

import android.graphics.Insets

class InsetsEntry(@JvmField val rulers: RulerSet) {
    /** A value read through getValue, as Compose's snapshot state is. */
    class Flag(@JvmField var value: Boolean) {
        fun getValue(): Any = value
    }

    @JvmField
    var currentInsets: Insets = Insets.NONE

    @JvmField
    var sourceInsets: Insets = Insets.NONE

    @JvmField
    var targetInsets: Insets = Insets.NONE

    @JvmField
    var maximumInsets: Insets = Insets.NONE

    @JvmField
    val isAnimating: Flag = Flag(false)

    @JvmField
    val sourceRulers: RectRulers = RectRulers("${rulers.name}.source")

    @JvmField
    val targetRulers: RectRulers = RectRulers("${rulers.name}.target")
}
