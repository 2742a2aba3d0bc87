// Stand-in for Compose's Composer.Empty as the list screens name it (composition.Sentinels).
package composition

import app.compose.ComposerDefaults
import app.compose.EmptyMarker

object Sentinels {
    @JvmField
    val EMPTY: EmptyMarker = ComposerDefaults.EMPTY
}
