package app.booking

/**
 * One booking option as a card shows it: its id and name, the place and vehicle it is for, and
 * the formatters its price and date read with.
 */
class BookingCardItem(
    @JvmField val id: String,
    @JvmField val name: String?,
    @JvmField val location: Any?,
    @JvmField val vehicle: Any?,
    @JvmField val priceFormatter: Any?,
    @JvmField val dateFormatter: Any?,
)
