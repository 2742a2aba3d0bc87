// Stand-in for the design system's back button composable (minified as widgets.BackButton): a
// button node with its icon, description and what a tap does.
package widgets

import app.compose.Composer
import composition.UiNode

object BackButton {
    @JvmStatic
    fun render(iconRes: Int, modifier: Any?, enabled: Boolean, contentDescription: String?, onClick: Function0<Unit>,
               composer: Composer, changed: Int, defaults: Int) {
        UiNode.emit(composer, "backButton", "icon" to iconRes, "modifier" to modifier, "enabled" to enabled,
            "contentDescription" to contentDescription, "onClick" to onClick)
    }
}
