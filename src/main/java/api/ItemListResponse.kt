package api

/** A server answer that lists items; [items] is null when the answer has none. */
class ItemListResponse(@JvmField val items: List<Any?>?)
