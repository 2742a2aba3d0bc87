// Stand-in for the slot queries of Compose's composition inspection (minified as app.slotquery.SlotQueries).
package app.slotquery

import app.inspection.CompositionInspector

object SlotQueries {
    /** The values kept in group [group] from slot [slot] on (all of the group's slots for a node, slot null). */
    @JvmStatic
    fun collect(reader: CompositionInspector.SlotReader, group: Int, slot: Int?): List<Any?> {
        val values = reader.slotsOf(group)
        return if (slot == null) values else values.drop(slot)
    }
}
