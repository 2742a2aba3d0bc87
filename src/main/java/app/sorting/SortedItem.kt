package app.sorting

/**
 * One message of a sorted list and the key it is sorted by, renewed when the message changes.
 */
class SortedItem(@JvmField val message: Any?) {
    @JvmField
    var sortKey: MessageSortKey? = null
}
