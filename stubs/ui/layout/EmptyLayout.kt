// Stand-in for Compose's Layout with no content (a node that only carries its modifier) under the
// name ui.layout.EmptyLayout.
package ui.layout

import androidx.compose.ui.Modifier
import app.compose.Composer

object EmptyLayout {
    /** Emits the node into the composition: its modifier is kept in the composition's next slot. */
    @JvmStatic
    fun emit(composer: Composer, modifier: Modifier) {
        composer.changed(modifier)
    }
}
