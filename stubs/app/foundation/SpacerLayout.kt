// Stand-in for Compose's Spacer layout (minified as app.foundation.SpacerLayout): a node that takes
// the space its modifier gives it and draws what the modifier draws.
package app.foundation

import androidx.compose.ui.Modifier
import app.compose.Composer

class SpacerNode(@JvmField val modifier: Modifier)

object SpacerLayout {
    @JvmStatic
    fun place(composer: Composer, modifier: Modifier) {
        composer.startNode()
        if (composer.inserting) {
            composer.createNode({ SpacerNode(modifier) })
        } else {
            composer.useNode()
        }
        composer.end(true)
    }
}
