// Stand-in for the design system's text composable (minified as texts.Text): a text in a style,
// kept among the shown widgets (nothing is drawn here).
package texts

import androidx.compose.ui.Modifier
import app.text.ComposeTextStyle
import composition.ShownWidgets

fun Text(modifier: Modifier = Modifier, text: String?, style: ComposeTextStyle) {
    ShownWidgets.show(ShownWidgets.tagOf(modifier), "text" to text, "style" to style)
}
