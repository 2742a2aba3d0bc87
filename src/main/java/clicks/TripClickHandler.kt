package clicks

import list.items.ContentListItem as TripCard

/**
 * A click on a trip card; [kind] picks what it does. 9: the card's action button, handed to the
 * binder of the list ([first], a [TripActionListener]) with the card ([second]).
 */
class TripClickHandler(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    override fun invoke() {
        (first as TripActionListener).onTripAction(second as TripCard)
    }
}
