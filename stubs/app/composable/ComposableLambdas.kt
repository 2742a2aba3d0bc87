// Stand-in for Compose's composable lambda holders (minified as app.composable.ComposableLambdas):
// a composable block kept in the composition under its key, the same instance on every pass.
package app.composable

import app.compose.Composer
import app.compose.ComposerDefaults

object ComposableLambdas {
    @JvmStatic
    fun create(key: Int, block: Any?, composer: Composer): Any? {
        val remembered = composer.rememberedValue()
        if (remembered === ComposerDefaults.EMPTY) {
            composer.updateRememberedValue(block)
            return block
        }
        return remembered
    }
}
