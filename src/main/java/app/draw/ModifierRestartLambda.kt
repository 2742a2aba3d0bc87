package app.draw

import androidx.compose.ui.Modifier
import app.compose.Composer
import app.ui3.SelectionHandles

/** Runs a selection handle's layer again with the modifier and flags it first ran with. */
class ModifierRestartLambda(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SelectionHandles.drawHandleLayer(modifier, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
