// Stand-in for Compose foundation's clickable node: the press it last emitted, which a release or
// cancel ends.
package clickable

import interaction.PressInteraction

open class ClickableNode {
    @JvmField
    var lastInteraction: PressInteraction? = null
}
