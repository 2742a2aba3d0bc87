// Stand-in for Compose's composition inspector (minified as app.inspection.CompositionInspector): the composition it looks into, with its slot table (groups of five ints, the fifth where a group's slots start; a node group's first slot holds its node) and the entries tracked in it.
package app.inspection

import app.runtime.SlotLayout

class CompositionInspector(@JvmField val composition: Composition) {

    class Composition(@JvmField val slotTable: SlotTable, @JvmField var isTracking: Boolean) {
        private val tracked = ArrayList<Any?>()

        fun track(entry: Any?) {
            tracked.add(entry)
        }

        fun trackedEntries(): List<Any?> = ArrayList(tracked)
    }

    class SlotTable(
        @JvmField val groups: IntArray,
        @JvmField val slots: Array<Any?>,
        @JvmField val groupCount: Int,
    ) {
        fun openReader(): SlotReader = SlotReader(this)
    }

    /** Reads a slot table; closed once the reading is done. */
    class SlotReader(private val table: SlotTable) : AutoCloseable {
        @JvmField
        val groups: IntArray = table.groups

        @JvmField
        val groupCount: Int = table.groupCount

        @JvmField
        val slotCount: Int = table.slots.size

        @JvmField
        var closed = false

        /** Whether group [index] holds a node (flag bit 30 of its second int). */
        fun isNode(index: Int): Boolean = (groups[index * 5 + 1] and NODE_FLAG) != 0

        /** The node of a node group: its first slot. */
        fun node(index: Int): Any? = table.slots[SlotLayout.dataStart(index, groups)]

        /** Slot [position] of group [index]. */
        fun groupSlot(index: Int, position: Int): Any? = table.slots[SlotLayout.dataStart(index, groups) + position]

        /** The slots of group [index], up to where the next group's start. */
        fun slotsOf(index: Int): List<Any?> {
            val start = SlotLayout.dataStart(index, groups)
            val end = if (index + 1 < groupCount) SlotLayout.dataStart(index + 1, groups) else slotCount
            return (start until end).map { table.slots[it] }
        }

        override fun close() {
            closed = true
        }
    }

    companion object {
        const val NODE_FLAG = 0x40000000
    }
}
