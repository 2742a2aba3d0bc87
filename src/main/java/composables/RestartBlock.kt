package composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.compose.Composer
import app.events2.EventUtils

/**
 * The block a restart scope keeps to compose its group again: the captured arguments of the
 * composable that registered it; kind picks the composable (3: [EventUtils.drawWithContent]).
 */
class RestartBlock(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val content: Any?
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            // The group composes again with the same modifier and lambda; bit 0 forces it to run.
            3 -> EventUtils.drawWithContent(changed or 1, composer, content as DrawScope.() -> Unit, modifier)
            else -> throw IllegalStateException("no restart block of kind $kind")
        }
    }
}
