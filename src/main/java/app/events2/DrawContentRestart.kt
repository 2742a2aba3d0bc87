package app.events2

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.compose.Composer

/**
 * The block a drawWithContent group's restart scope is given (kind 3, the one kind made): it
 * composes the group again with the same modifier, lambda and changed bits (bit 0 set, as a
 * forced recomposition).
 */
class DrawContentRestart(
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
    private val drawWithContent: DrawScope.() -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        EventUtils.drawWithContent(changed or 1, composer, drawWithContent, modifier)
    }
}
