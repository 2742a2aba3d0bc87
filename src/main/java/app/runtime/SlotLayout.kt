package app.runtime

/**
 * The layout of a slot table's group array: each group takes five ints, and the fifth holds where
 * the group's slots start in the slot array.
 */
object SlotLayout {
    /** Where the slots of group [index] start. */
    @JvmStatic
    fun dataStart(index: Int, groups: IntArray): Int = groups[index * 5 + 4]
}
