package state

/**
 * One interval of a lazy list's items: where it starts, how many items it has, and what makes
 * them.
 */
class IntervalEntry(@JvmField val startIndex: Int, @JvmField val size: Int, @JvmField val value: Any?)
