// Stand-in for Compose runtime's calls that ComposeUtils makes through the composer: a node
// setter applied to the node just made (Updater.set), content run with a provided local
// (CompositionLocalProvider), and an effect launched for a key (LaunchedEffect).
package runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nodes.NodeSetters

object ComposeCalls {
    @JvmStatic
    fun set(composer: ComposeContext, value: Any?, setter: (NodeSetters.UiNode, Any?) -> Unit) {
        val node = composer.nodes.lastOrNull() as? NodeSetters.UiNode ?: return
        setter(node, value)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun provide(provided: Any?, content: Any?, composer: ComposeContext, changed: Int) {
        // A provided value is a (local, value) pair.
        if (provided is Pair<*, *>) {
            composer.provideLocal(provided.first, provided.second)
        }
        (content as (ComposeContext, Int) -> Unit)(composer, changed)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launchEffect(composer: ComposeContext, key: Any?, effect: Function2<*, *, *>) {
        val block = effect as suspend CoroutineScope.() -> Unit
        CoroutineScope(Dispatchers.Unconfined).launch { block() }
    }
}
