package updater

import delegate.SectionEntry
import listupdates.ListUpdateListener

/**
 * Applies a diff to one section of a grouped list (kind 8, the only kind built): the section
 * takes its new items as the first change arrives, and each change goes on to callback, which
 * knows the section's place in the adapter.
 */
class SectionUpdater(
    @JvmField val kind: Int,
    @JvmField val entry: SectionEntry,
    @JvmField val items: List<*>,
    @JvmField val callback: ListUpdateListener,
    @JvmField val detectMoves: Boolean,
) : ListUpdateListener {
    override fun onChanged(position: Int, count: Int, sourceIndex: Int) {
        entry.items = items
        callback.onChanged(position, count, sourceIndex)
    }

    override fun onRemoved(position: Int, count: Int) {
        entry.items = items
        callback.onRemoved(position, count)
    }

    override fun onInserted(position: Int, count: Int, sourceIndex: Int) {
        entry.items = items
        callback.onInserted(position, count, sourceIndex)
    }
}
