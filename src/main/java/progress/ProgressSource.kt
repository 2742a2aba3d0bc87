package progress

import list.items.ContentListItem as TripCard

/**
 * What a loading view loads, taken from [source]; [kind] picks it. 4: the stops of a trip's card
 * for its map, the pickup and then the destination when there is one.
 */
class ProgressSource(
    val source: Any?,
    val kind: Int,
) : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        val card = source as TripCard
        return if (card.to != null) listOf(card.from, card.to) else listOf(card.from)
    }
}
