// Stand-in for the collector of a Compose produced state: each value it gets becomes the state's
// value.
package collectors

import app.compose.MutableValue
import foundation.ScrollOwner
import kotlinx.coroutines.flow.FlowCollector
import runtime.ProducedValueScope

class ValueCollector(
    @JvmField val producer: ProducedValueScope,
    @JvmField val owner: ScrollOwner,
    @JvmField val state: MutableValue,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        state.value = value
    }
}
