// Stand-in for Compose's animateFloatAsState: the animated value as a state remembered in the
// composition. No frame clock runs here, so the value goes straight to the target.
package animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.compose.Composer
import app.compose.ComposerDefaults

object Animations {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animateFloat(target: Float, spec: Any?, composer: Composer, changed: Int, defaults: Int): State<Float> {
        var state = composer.rememberedValue()
        if (state === ComposerDefaults.EMPTY) {
            state = mutableStateOf(target)
            composer.updateRememberedValue(state)
        }
        (state as MutableState<Float>).value = target
        return state
    }
}
