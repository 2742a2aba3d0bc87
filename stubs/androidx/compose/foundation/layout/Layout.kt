// Stand-in for Compose's foundation layout: Column, Spacer and the size and padding modifiers, as
// plain elements on the modifier chain; Column runs its content in a ColumnScope.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

data class FillElement(val horizontal: Boolean, val vertical: Boolean, val fraction: Float) : Modifier.Element

data class SizeElement(val minWidth: Dp?, val minHeight: Dp?, val maxWidth: Dp?, val maxHeight: Dp?) : Modifier.Element

data class PaddingElement(val start: Dp, val top: Dp, val end: Dp, val bottom: Dp) : Modifier.Element

data class LayoutWeightElement(val weight: Float, val fill: Boolean) : Modifier.Element

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = then(FillElement(true, true, fraction))

fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = then(FillElement(true, false, fraction))

fun Modifier.height(height: Dp): Modifier = then(SizeElement(null, height, null, height))

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    then(PaddingElement(horizontal, vertical, horizontal, vertical))

fun Modifier.padding(all: Dp): Modifier = then(PaddingElement(all, all, all, all))

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier {
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return then(LayoutWeightElement(weight, fill))
    }
}

private object ColumnScopeInstance : ColumnScope

/**
 * The modifier is ignored and content just runs once; Compose's Column measures and places
 * children.
 */
fun Column(modifier: Modifier = Modifier, content: ColumnScope.() -> Unit) {
    ColumnScopeInstance.content()
}

/**
 * Empty body, so nothing takes up space.
 */
fun Spacer(modifier: Modifier) {
}
