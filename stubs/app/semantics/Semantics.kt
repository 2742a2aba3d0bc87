// Stand-in for Compose's semantics modifier (minified as app.semantics.Semantics): the properties
// that the block sets, added to the modifier chain for accessibility and tests.
package app.semantics

import androidx.compose.ui.Modifier

class SemanticsElement(@JvmField val properties: Function1<*, *>) : Modifier.Element

object Semantics {
    @JvmStatic
    fun modify(modifier: Modifier, properties: Function1<*, *>): Modifier = modifier.then(SemanticsElement(properties))
}
