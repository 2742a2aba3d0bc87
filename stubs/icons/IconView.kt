// Stand-in for the design system's icon composable (minified as icons.IconView): an icon node with
// its vector, modifier and tint.
package icons

import app.compose.Composer
import composition.UiNode
import vector.VectorImage

object IconView {
    @JvmStatic
    fun render(vector: VectorImage, modifier: Any?, color: Long, composer: Composer, changed: Int) {
        UiNode.emit(composer, "icon", "vector" to vector, "modifier" to modifier, "color" to color)
    }
}
