package app.common

/**
 * The order a list is sorted in.
 */
class SortOrder(@JvmField val comparator: Comparator<Any?>)
