// Stand-in for the design system's button composable (minified as buttons.Button): a text button
// that a tap acts on, kept among the shown widgets (nothing is drawn here).
package buttons

import androidx.compose.ui.Modifier
import composition.ShownWidgets

fun Button(text: String?, modifier: Modifier = Modifier, onClick: () -> Unit) {
    ShownWidgets.show(ShownWidgets.tagOf(modifier), "text" to text, "onClick" to onClick)
}
