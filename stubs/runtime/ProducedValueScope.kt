// Stand-in for Compose runtime's ProduceStateScope: the state a producer writes, and the coroutine
// context it runs in.
package runtime

import app.compose.MutableValue
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ProducedValueScope(
    @JvmField val state: MutableValue,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope, MutableValue by state
