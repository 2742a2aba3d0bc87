package app.payment3

import runtime.ObservedState

/** Reads a state's current value, for the snapshot flow of the coroutine's case [kind]. */
class StateReader(@JvmField val state: ObservedState, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}
