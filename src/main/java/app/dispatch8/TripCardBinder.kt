package app.dispatch8

import clicks.TripActionListener
import formatting.DisplayFormats
import labels.StatusLabels
import list.items.ContentListItem as TripCard

/**
 * Binds the trip cards of a list: the formats and the address formatter their texts are written
 * with, the status labels, and the listener told when a card's action button is pressed.
 */
class TripCardBinder(
    @JvmField val formats: DisplayFormats,
    @JvmField val addresses: Any?,
    private val statusLabels: StatusLabels,
    private val listener: TripActionListener,
) : TripActionListener {

    /** The labels a card's order status is shown with. */
    fun mode(): StatusLabels = statusLabels

    override fun onTripAction(card: TripCard) {
        listener.onTripAction(card)
    }
}
