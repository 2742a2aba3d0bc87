package api

/** A server answer that lists items; [items] is null when the answer has none. */
open class ItemListResponse(@JvmField var items: List<Any?>?)
