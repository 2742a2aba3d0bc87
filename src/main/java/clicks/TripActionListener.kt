package clicks

import list.items.ContentListItem as TripCard

/** Told when the action button of a trip's card is pressed. */
interface TripActionListener {
    fun onTripAction(card: TripCard)
}
