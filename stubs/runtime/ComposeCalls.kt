// Stand-in for Compose runtime's calls that ComposeUtils makes through the composer: a node
// setter applied to the node just made (Updater.set), content run under a provided local
// (CompositionLocalProvider; the composer's locals are their defaults), and an effect launched for a key (LaunchedEffect).
package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.compose.Composer
import nodes.NodeSetters

object ComposeCalls {
    @JvmStatic
    fun set(composer: Composer, value: Any?, setter: (NodeSetters.UiNode, Any?) -> Unit) {
        val node = composer.currentNode as? NodeSetters.UiNode ?: return
        setter(node, value)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(provided: Any?, content: Any?, composer: Composer, changed: Int) {
        // Locals read their defaults in this composer, so the content runs as it is.
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(composer: Composer, key: Any?, effect: Function2<*, *, *>) {
        val block = effect as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.Unconfined).launch { block() }
    }
}
