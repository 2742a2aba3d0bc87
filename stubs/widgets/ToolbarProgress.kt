// Stand-in for the design system's toolbar progress composable (minified as widgets.ToolbarProgress):
// a progress node shown while visible.
package widgets

import app.compose.Composer
import composition.UiNode

object ToolbarProgress {
    @JvmStatic
    fun render(visible: Boolean, modifier: Any?, composer: Composer, changed: Int) {
        UiNode.emit(composer, "toolbarProgress", "visible" to visible, "modifier" to modifier)
    }
}
