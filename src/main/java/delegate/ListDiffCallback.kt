package delegate

import app.list2.ListDelegate
import app.util4.KeyValuePair
import items.DiffableListItem

/**
 * Compares what a list shows now with its new items, so that only the changes are shown: the old
 * items are those of the owner (a list delegate's items, a header list's sections, or one
 * section's items). Items are the same item when they say so (list items) or hold the same section;
 * otherwise when equal.
 */
class ListDiffCallback(@JvmField val owner: Any?, @JvmField val newItems: List<*>) : com.google.android.gms.tasks.Tasks.DiffCallback {
    val oldItems: List<*> = when (owner) {
        is ListDelegate -> owner.items
        is HeaderHolder -> ArrayList(owner.entries)
        is SectionEntry -> owner.items
        else -> emptyList<Any?>()
    }

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = oldItems[oldPosition]
        val new = newItems[newPosition]
        return when {
            old is DiffableListItem && new is DiffableListItem -> old.isSameItem(new)
            old is SectionEntry && new is KeyValuePair -> old.info == new.key
            else -> old == new
        }
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
        val old = oldItems[oldPosition]
        val new = newItems[newPosition]
        return when {
            old is DiffableListItem && new is DiffableListItem -> old.isSameContent(new)
            old is SectionEntry && new is KeyValuePair -> old.items == new.value
            else -> old == new
        }
    }
}
