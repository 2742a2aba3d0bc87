package app.list2

import adapters.ListAdapter
import delegate.HeaderHolder
import listupdates.ListUpdateListener

/**
 * Told of the changes to one section's items (index) of a sectioned list: the list's view, while
 * one is bound to the delegate that the adapter reads its rows through, shows the sections again.
 */
class SectionUpdateListener(
    @JvmField val sections: HeaderHolder,
    @JvmField val adapter: ListAdapter,
    @JvmField val index: Int,
) : ListUpdateListener {
    private fun showAgain() {
        val list = (adapter.value as? HeaderListDelegate)?.holder ?: return
        list.adapter.refresh()
        list.notifyDataSetChanged()
    }

    override fun onChanged(position: Int, count: Int, sourceIndex: Int) = showAgain()

    override fun onRemoved(position: Int, count: Int) = showAgain()

    override fun onInserted(position: Int, count: Int, sourceIndex: Int) = showAgain()
}
