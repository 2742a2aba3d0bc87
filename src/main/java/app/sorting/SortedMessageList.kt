package app.sorting

import app.util4.KeyValuePair
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.Collections

/**
 * Messages kept in the order of their sort keys. A message that moves is reported on changes as
 * (old index, new index).
 */
class SortedMessageList(@JvmField val comparator: Comparator<Any?>) {
    @JvmField
    val items = ArrayList<SortedItem>()

    @JvmField
    val changes: PublishSubject<KeyValuePair> = PublishSubject.create()

    /** The index of the item with this key, or -(insertion point + 1) when none has it. */
    fun indexOf(key: MessageSortKey?): Int = Collections.binarySearch(items.map { it.sortKey }, key, comparator)

    /** Where the item's key stands or would be inserted, as [indexOf] of its key. */
    fun indexOf(item: SortedItem): Int = indexOf(item.sortKey)
}
