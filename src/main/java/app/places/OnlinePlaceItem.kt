package app.places

/** A place that an online search found: its id, name and address line. */
class OnlinePlaceItem(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val address: String?,
)
