// Stand-in for Compose's collectIsFocusedAsState: whether the interaction source is focused, as a
// state remembered in the composition; the source here emits no focus, so it stays false.
package focusstate

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.compose.Composer
import app.compose.ComposerDefaults
import interaction.InteractionSink

object FocusStates {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectFocused(source: InteractionSink?, composer: Composer, changed: Int): State<Boolean> {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.EMPTY) {
            state = mutableStateOf(false)
            composer.updateRememberedValue(state)
        }
        return state as State<Boolean>
    }
}
