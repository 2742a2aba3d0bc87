// Stand-in for Compose's SubcomposeLayout state holder (minified as subcompose.SubcomposeHost): the layout node it composes into, the content version last composed, and the states of its subcomposed nodes (a scatter map: values, and metadata whose bytes below 0x80 mark full slots).
package subcompose

import layout.Releasable

class SubcomposeHost(private val state: State) {
    fun state(): State = state

    class State(@JvmField val root: Releasable) {
        @JvmField
        var lastVersion: Int = 0

        @JvmField
        val nodeStates = NodeStates()
    }

    class NodeStates {
        @JvmField
        var values: Array<Any?> = arrayOfNulls(8)

        /** One byte per slot, eight slots a word; 0x80 marks an empty slot. */
        @JvmField
        var metadata: LongArray = LongArray(2) { EMPTY_WORD }
    }

    companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
