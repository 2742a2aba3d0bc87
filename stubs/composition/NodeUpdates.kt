// Stand-in for Compose's node Updater (minified as composition.NodeUpdates): a value set on the node
// being composed through its setter, when it is new or changed; updateFlags hands changed-flags on.
package composition

import app.compose.Composer

object NodeUpdates {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: Any?) {
        if (composer.changed(value)) {
            @Suppress("UNCHECKED_CAST")
            (setter as Function2<Any?, Any?, Any?>).invoke(composer.currentNode, value)
        }
    }

    @JvmStatic
    fun updateFlags(flags: Int): Int = flags
}
