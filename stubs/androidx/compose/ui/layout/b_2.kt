// Stand-in for Compose's window-insets rulers helper (minified as androidx.compose.ui.layout.b_2):
// the ruler sets of the insets types (b), and a, which provides a rectangle's rulers from insets
// inside a node of the given width (high) and height (low).
package androidx.compose.ui.layout

import android.graphics.Insets
import layout.RectRulers
import layout.RulerSet
import node.RulerScope

object b_2 {
    @JvmField
    val b: List<RulerSet> = listOf(
        RulerSet("statusBars"), RulerSet("navigationBars"), RulerSet("captionBar"), RulerSet("ime"),
        RulerSet("systemGestures"), RulerSet("mandatorySystemGestures"), RulerSet("tappableElement"),
        RulerSet("displayCutout"), RulerSet("waterfall"),
    )

    @JvmStatic
    fun a(scope: RulerScope, rulers: RectRulers, insets: Insets, width: Int, height: Int) {
        scope.provide(rulers.left(), insets.left)
        scope.provide(rulers.top(), insets.top)
        scope.provide(rulers.right(), width - insets.right)
        scope.provide(rulers.bottom(), height - insets.bottom)
    }
}
