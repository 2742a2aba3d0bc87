// Stand-in for Compose's drawBehind modifier.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * This plain class compares by identity, unlike androidx's element, a data class equal by its
 * onDraw.
 */
class DrawBehindElement(val onDraw: DrawScope.() -> Unit) : Modifier.Element

fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = then(DrawBehindElement(onDraw))
