// Stand-in for Compose's Composer.Empty under the name runtime.Slots: the marker a slot holds before
// anything is remembered in it (the composer's own, ComposerDefaults.EMPTY).
package runtime

import app.compose.ComposerDefaults

object Slots {
    @JvmStatic
    val empty: Any
        get() = ComposerDefaults.EMPTY
}
