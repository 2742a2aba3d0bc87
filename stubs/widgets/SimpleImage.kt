// Stand-in for the design system's image composable (minified as widgets.SimpleImage): an image
// from a resource that a tap acts on, kept among the shown widgets (nothing is drawn here).
package widgets

import androidx.compose.ui.Modifier
import composition.ShownWidgets

fun SimpleImage(resId: Int, modifier: Modifier = Modifier, contentDescription: String? = null, onClick: (() -> Unit)? = null) {
    ShownWidgets.show(ShownWidgets.tagOf(modifier), "image" to resId, "contentDescription" to contentDescription, "onClick" to onClick)
}
