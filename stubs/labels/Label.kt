// Stand-in for the design system's text composable (minified as labels.Label): a text node with
// its modifier, colour and style.
package labels

import app.compose.Composer
import composition.UiNode

object Label {
    @JvmStatic
    fun render(text: String?, modifier: Any?, softWrap: Boolean, color: Long, style: Any?, overflow: Any?,
               maxLines: Int, minLines: Int, composer: Composer, changed: Int, defaults: Int) {
        UiNode.emit(composer, "label", "text" to text, "modifier" to modifier, "color" to color, "style" to style)
    }
}
