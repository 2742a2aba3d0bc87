// Stand-in for the flows kotlinx.coroutines builds inside flow {} and combine(): either the flow
// that a block emits to, or (kind 0) the constraint states of several flows combined into one: the
// first state that is not met, else met.
package constraints

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class MergedFlow private constructor(private val flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(flow<Any?> { block(this) })

    constructor(flows: Array<Flow<Any?>>, kind: Int) : this(
        combine(*flows) { states -> states.firstOrNull { it != ConstraintsMet } ?: ConstraintsMet },
    )
}
