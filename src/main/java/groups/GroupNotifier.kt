package groups

import sections.ItemRange

/**
 * Told of the rows of a grouped list that changed, were removed or were inserted; [animate] says
 * whether the change is shown animated.
 */
interface GroupNotifier {
    fun notifyChanged(animate: Boolean, ranges: List<ItemRange>)

    fun notifyRemoved(animate: Boolean, ranges: List<ItemRange>)

    fun notifyInserted(animate: Boolean, ranges: List<ItemRange>)
}
