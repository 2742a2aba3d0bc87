package sections

/**
 * A run of list positions that changed together: the first position, the offset into the group it
 * starts at, the view type at the start and how many positions it covers.
 */
data class ItemRange(
    @JvmField val start: Int,
    @JvmField val offset: Int,
    @JvmField val viewType: Int,
    @JvmField val count: Int,
)
