package app.inspection

/**
 * Where an object was found in a composition's slot table: the [group], and the [slot] within the
 * group's data, or null when the object is the group's node.
 */
class SlotLocation(
    @JvmField val group: Int,
    @JvmField val slot: Int?,
)
