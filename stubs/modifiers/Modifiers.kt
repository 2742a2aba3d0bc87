// Stand-in for Compose's ComposedModifierKt: materialize turns a modifier's composed elements into
// plain ones; the modifier stand-ins have none, so the modifier is returned as it is.
package modifiers

import androidx.compose.ui.Modifier
import app.compose.Composer

object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = modifier
}
