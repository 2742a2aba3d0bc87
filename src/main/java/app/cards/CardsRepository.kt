package app.cards

import gateways.CardsSource
import reactive.ObservableSource

/**
 * The user's saved cards: the cards by id, the source that groups them, and the streams that tell
 * of a card added or removed.
 */
interface CardsRepository {
    val source: CardsSource
    val cards: Map<*, *>
    val cardAdded: ObservableSource<*>
    val cardRemoved: ObservableSource<*>
}
