// Stand-in for Compose's Modifier.composed (minified as predicates.Composed): a modifier made by
// the factory in the composition that uses it.
package predicates

import androidx.compose.ui.Modifier

class ComposedElement(@JvmField val factory: Any) : Modifier.Element

object Composed {
    @JvmStatic
    fun of(modifier: Modifier, factory: Any): Modifier = modifier.then(ComposedElement(factory))
}
