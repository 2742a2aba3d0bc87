package app.order.ui

/**
 * One booking option as listed: its id and name.
 */
class BookingEntry(
    @JvmField val id: String,
    @JvmField val name: String?,
)
