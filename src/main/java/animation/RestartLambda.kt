package animation

import app.compose.Composer
import app.compose.util.ComposeUtils
import androidx.compose.ui.Modifier

/**
 * Recomposes the clear button (kind 1) with the arguments it was first called with; the forced
 * bit is set so that the body runs again.
 */
class RestartLambda(
    @JvmField val onValueChange: Function1<*, *>?,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        ComposeUtils.clearButton(changed or 1, composer, onValueChange, modifier)
    }
}
