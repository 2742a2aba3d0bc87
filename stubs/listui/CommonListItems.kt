// Stand-in for the design system's list of common items (minified as listui.CommonListItems): a
// list node with its items and what a tap on one does.
package listui

import app.compose.Composer
import composition.UiNode

object CommonListItems {
    @JvmStatic
    fun render(items: List<*>, onClick: Function1<Any?, Unit>, composer: Composer, changed: Int) {
        UiNode.emit(composer, "list", "items" to items, "onClick" to onClick)
    }
}
