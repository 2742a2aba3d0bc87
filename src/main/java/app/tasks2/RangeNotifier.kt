package app.tasks2

import sections.ItemRange

/**
 * Takes the ranges of a list's items that changed.
 */
fun interface RangeNotifier {
    fun onRangesChanged(ranges: List<ItemRange>)
}
