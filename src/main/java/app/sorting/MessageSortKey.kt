package app.sorting

/**
 * The key a message of a [SortedMessageList] is sorted by: the message as it stood when the key
 * was taken, so a changed message can still be found at its old place.
 */
data class MessageSortKey(@JvmField val value: Any?)
